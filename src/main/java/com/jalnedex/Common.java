/*
 * Holds static configuration: ad slot IDs, display flags and the test and release server
 * endpoints. Endpoint getters index two-element arrays by DDZ_CODE_MODE, so 0 selects the test
 * entry, 1 the release entry, and any other value throws ArrayIndexOutOfBoundsException. Flag
 * getters use a positive runtime flag when one is set and fall back to the default otherwise.
 */
package com.jalnedex;

public class Common {

    /**插屏广告位id*/
    public static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_POS_ID";

    /**banner广告位id*/
    public static final String BANNER_ID = "YOUR_BANNER_POS_ID";

    /**
     * 广点通广告id
     * */
    public static final String PLATFORM_AD_ID = "YOUR_AD_APP_ID";

    public static int APP_ID = 19;

    public static int PLAFORM_ID = 10;

    /**
     * 应用平台  1:微端包
     */
    public static int STORE_TYPE = 2;

    //1：显示退出界面；0：直接退出
    public static int EXIT_TYPE = 1;

    /**是否显示广告*/
    public static int DEFAULT_AD_FLAG = 1;

    /**是否显示模块**/
    public static int DEFAULT_MODULE_FLAG = 1;

    /**
     * -1 marks the flag as unset; getAdFlag treats any value of 0 or below the same way and
     * returns the default.
     */
    public static int AD_FLAG = -1;

    public static int MODULE_FLAG = -1;

    /** 启动图片展示描述 */
    public static final String SPLASH_AD_DESC = "休闲游戏首选";
    /** 启动页广告位id */
    public static final String SPLASH_ID = "YOUR_SPLASH_POS_ID";

    public static String textException = "";

    private static final String LOGIN_ADDRESS_TEST = "http://test.gamestudio.example/app/get_tp_user_info";
    private static final String LOGIN_ADDRESS_RELEASE = "http://game.gamestudio.example/app/get_tp_user_info";

    private static final String NOTICE_ADDRESS_TEST = "http://test.gamestudio.example/app/get_notice";
    private static final String NOTICE_ADDRESS_RELEASE = "http://game.gamestudio.example/app/get_notice";

    private static final String EXCEPTION_HANDLE_ADDRESS_TEST = "http://test.gamestudio.example/app/event";
    private static final String EXCEPTION_HANDLE_ADDRESS_RELEASE = "http://game.gamestudio.example/app/event";

    private static final String PAY_CALLBACK_ADDRESS_TEST = "http://test.gamestudio.example/app/tp_pay_cb";
    private static final String PAY_CALLBACK_ADDRESS_RELEASE = "http://game.gamestudio.example/app/tp_pay_cb";

    // 0 测试  , 1 正式
    public static int DDZ_CODE_MODE = 1;
    // 0 正式, 1 测试
    public static int DEBUG_MODE = 0;

    /**
     * Each array holds the test endpoint at index 0 and the release endpoint at index 1, matching
     * the values of DDZ_CODE_MODE.
     */
    private static final String[] LOGIN_ADDR = {LOGIN_ADDRESS_TEST, LOGIN_ADDRESS_RELEASE};
    private static final String[] NOTICE_ADDR = {NOTICE_ADDRESS_TEST, NOTICE_ADDRESS_RELEASE};
    private static final String[] EXCEPTION_ADDR = {EXCEPTION_HANDLE_ADDRESS_TEST, EXCEPTION_HANDLE_ADDRESS_RELEASE};
    private static final String[] CALLBACK_ADDR = {PAY_CALLBACK_ADDRESS_TEST, PAY_CALLBACK_ADDRESS_RELEASE};

    public static int getCodeMode() {
        return DDZ_CODE_MODE;
    }

    public static int getDebugMode() {
        return DEBUG_MODE;
    }

    /**
     * With DDZ_CODE_MODE at 1 this returns the release login endpoint, and with 0 the test one.
     */
    public static String getLoginAddr() {
        return LOGIN_ADDR[getCodeMode()];
    }

    public static String getNoticeAddr() {
        return NOTICE_ADDR[getCodeMode()];
    }

    public static String getExceptionAddr() {
        return EXCEPTION_ADDR[getCodeMode()];
    }

    public static void setTextException(String textE) {
        textException = textE;
    }

    public static String getTextException() {
        return textException;
    }

    public static String getCallBackUrl() {
        return CALLBACK_ADDR[getCodeMode()];
    }

    /**
     * Examples: AD_FLAG 2 returns 2, which the AdManager entry points treat as "no ads" because
     * they require exactly 1, while AD_FLAG -1 or 0 returns DEFAULT_AD_FLAG, currently 1.
     */
    public static int getAdFlag() {
        return AD_FLAG > 0 ? AD_FLAG : DEFAULT_AD_FLAG;
    }

    /**
     * Follows the same rule as getAdFlag, using MODULE_FLAG and DEFAULT_MODULE_FLAG.
     */
    public static int getModuleFlag() {
        return MODULE_FLAG > 0 ? MODULE_FLAG : DEFAULT_MODULE_FLAG;
    }


}
