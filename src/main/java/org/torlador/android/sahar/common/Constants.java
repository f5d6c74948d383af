/*
 * App-wide constants: build switches, server, web and image base addresses, agreement page
 * addresses, external storage paths and a device-id helper. DEBUG feeds LOG and DUMMY_DATA and
 * picks MOBILE_SERVER between the base and release addresses. The storage paths are computed once
 * when the class is first loaded.
 */
package org.torlador.android.sahar.common;

import android.os.Environment;

import cc.velledex.android.basicuse.util.SysInfoUtil;

import org.torlador.android.sahar.MyApplication;

/**
 * 项目名称：sahar
 * 包名：org.torlador.android.sahar.common
 * 备注：常用Constants
 */

public class Constants {

  public static final boolean DEBUG = false;
  /**
   * LOG and later DUMMY_DATA copy DEBUG, so changing DEBUG switches logging, dummy data and the
   * server choice together.
   */
  public static final boolean LOG = DEBUG;
  /**
   * Independent of DEBUG; it keeps its own value whatever DEBUG is.
   */
  public static final boolean UMENG = true;

  public static final String accessKeyId = "";
  public static final String accessKeySecret = "";
  public static final String testBucket = "";

  public static final String uploadObject = "";
  public static final String downloadObject = "";
  public static final String uploadFilePath = "";

  // 第三代SSC服务地址
  public static final String URL_THIRDGENERATION_SSC = "http://203.0.113.10:3005/";
  // 合同使用电子合同url
  public static final String URL_USER_DIANZI_HETONG = "https://cloudapi.qiyuesuo.cn/contract/share/2786498428648035065?openPageToken=YOUR_OPEN_PAGE_TOKEN";
  // 用户协议url
  public static final String URL_USER_AGREEMENT = "https://terms.partner.example/agreement.html";
  // 用户>测试,用户协议url
  public static final String TEST_URL_USER_FWAGREEMENT = "http://192.168.1.102:8019/Download/UserAgreement.html";
  // 用户>测试,隐私协议url
  public static final String TEST_URL_USER_YSAGREEMENT = "http://192.168.1.102:8019/Download/PrivacyProtocol.html";
  // 用户>服务协议url
  public static final String URL_USER_FWAGREEMENT = "https://files.payroll-app.example:8080/ssss.html";
  // >隐私协议url
  public static final String URL_USER_YINSI = "https://files.payroll-app.example:8080/yszc.html";
  // >移动有信内容url
  public static final String URL_USER_YIDONG = "http://wzgw.zj.chinamobile.com/gxweb/activity/normal?q=14";
  // >三方线上支付url
  public static final String URL_USER_PAYMENT = "http://m.hrsecn.cn/labour/wap/thridlogin?appkey=";
  // 隐私协议url
  public static final String URL_USER_YSAGREEMENT = "https://docs.payroll-app.example/Download/PrivacyProtocol.html";
  // 用户>积分,使用说明
  public static final String URL_USER_MOBILE = "https://api.payroll-app.example/app//Download/integral.html";

  /**
   * This float is separate from DefaultConfig's versionName and versionCode; nothing in this class
   * keeps them in step.
   */
  public static final float VERSION = 1.0F;
  public static final String MOBILE_SERVER_BASE = "https://api.payroll-app.example/app/";
  public static final String MOBILE_SERVER_LOCATION = "http://192.168.1.149:8095/";
  public static final String MOBILE_SERVER_OUT_LOCATION = "http://remote.payroll-app.example:18001/";
  public static final String MOBILE_SERVER_LOCATION_TEST = "http://192.168.0.23:44379";
  public static final String MOBILE_SERVER_LOCATION_ZHANG_BING = "http://192.168.0.84:8101";
  // release
  public static final String MOBILE_SERVER_RELEASE = "https://api.payroll-app.example/app/";
  /**
   * Held apart from the server base addresses; nothing in this class joins them.
   */
  public static final String MOBILE_SERVER_PATH = "/rest/";
  /**
   * With DEBUG false this resolves to MOBILE_SERVER_RELEASE, which holds the same address as
   * MOBILE_SERVER_BASE, so the switch changes nothing until one of them is edited. It is not
   * final, so it can be reassigned while the app runs.
   */
  public static String MOBILE_SERVER = DEBUG ? MOBILE_SERVER_BASE : MOBILE_SERVER_RELEASE;

  public static final String MOBILE_SERVER_BASE_IMAGE = "http://web.payroll-app.example/";
  public static final String MOBILE_SERVER_LOCATION_IMAGE = "http://192.168.1.102:8096";
  public static final String MOBILE_SERVER_RELEASE_IMAGE = "https://files.payroll-app.example:8080";

  public static final String MOBILE_WEB_BATE = "http://web.payroll-app.example/";
  public static final String MOBILE_WEB_BASE =   "http://web.payroll-app.example/";
  public static final String MOBILE_WEB_LOCATION =   "http://web.payroll-app.example/";

  public static final String APP_MD5 = "";
  public static final String WeChat_APP_ID = "";
  public static final String WECHAT_APP_NOT_INSTALL = "微信客户端未安装，请检查";

  //path setting
  public static final String EXTERNAL_PATH_BASE = Environment.getExternalStorageDirectory().getPath()+"/薪安宁";
  /**
   * The Images and Media paths repeat the base folder text instead of building on
   * EXTERNAL_PATH_BASE, so renaming the folder means editing all three; each is read from the
   * primary external storage directory.
   */
  public static final String EXTERNAL_PATH_IMAGES = Environment.getExternalStorageDirectory().getPath()+"/薪安宁/Images/";
  public static final String EXTERNAL_PATH_MEDIA = Environment.getExternalStorageDirectory().getPath()+"/薪安宁/Media/";
  /**
   * Adds the trailing separator to the base, giving it the same form as the Images and Media
   * paths.
   */
  public static final String EXTERNAL_PATH = EXTERNAL_PATH_BASE + "/";

  //获取设备ID
  public static String getDeviceId() {
    // Delegates to SysInfoUtil with the application context from MyApplication, so it depends on
    // that context being available when called.
    return SysInfoUtil.getDeviceId(MyApplication.getContext(),true);
  }

  // debug
  public static final boolean DUMMY_DATA = DEBUG;
  /**
   * Sample avatar address built by concatenating three literals, kept in the debug section with
   * DUMMY_DATA.
   */
  public static final String DEBUG_AVATAR_URL = "https://avatars3"
      + ".githubusercontent"
      + ".com/u/1000?v=3&s=300";

  public static final String DEBUG_IMAGE_URL_1 =
      "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1495363378336&di=7b28ae3a08a580854e522f3962fdc913&imgtype=0&src=http%3A%2F%2Fi2.hdslb.com%2Fvideo%2Fd5%2Fd51ac1a034749b10a1e537c0ca856071.jpg";
  public static final String DEBUG_IMAGE_URL_2 =
      "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1495363475924&di=8f08dddafd6f8003690868c9adc8b81d&imgtype=0&src=http%3A%2F%2Fimg.25pp.com%2Fuploadfile%2Fsoft%2Fimages%2F2012%2F0624%2F20120624121411744.jpg";
  public static final String DEBUG_IMAGE_URL_3 =
      "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1495363504953&di=d3ba79c415ed3149a748ab008ae9b3d1&imgtype=0&src=http%3A%2F%2Fi1.hdslb.com%2Fu_user%2F0139ba44b34ea68a2de183b50b2608d6.jpg";
  public static final String DEBUG_IMAGE_URL_4 =
      "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1495363600629&di=b7049bc37b3ca5cca03d742e02eed260&imgtype=0&src=http%3A%2F%2Ffb.topitme.com%2Fb%2Fde%2Fc2%2F1119586190ce5c2debl.jpg";
}
