/*
 * Enumerates the distribution channels the wrapper knows, pairing each constant with a short
 * lowercase code and a display name, mostly in Chinese. The code and name are set once in the
 * constructor and read back through getCode and getName. No method maps a code back to a constant,
 * so turning a code string into a channel means scanning values() and comparing getCode.
 */
package com.torvirel.wrapper;

/**
 * 渠道信息
 *
 */
public enum HJChannel {
	
	CHANNEL_TEST("test", "测试"),
	CHANNEL_UC("uc", "UC"),
	CHANNEL_360("360", "奇虎360"),
	CHANNEL_BAIDU("baidu", "百度"),
	CHANNEL_MI("mi", "小米"),
	CHANNEL_WDJ("wdj", "豌豆荚"),
	CHANNEL_ANZHI("anzhi", "安智"),
	CHANNEL_DL("dangle", "当乐"),
	CHANNEL_OPPO("oppo", "oppo"),
	CHANNEL_VIVO("vivo", "vivo"),
	CHANNEL_MZW("mzw", "拇指玩"),
	CHANNEL_EWAN("ewan", "益玩"),
	CHANNEL_KUGOU("kugou", "酷狗"),
	CHANNEL_LENOVO("lenovo", "联想"),
	/**
	 * The code does not have to match the constant name: CHANNEL_AM uses "am", CHANNEL_4399 uses
	 * "m4399" and CHANNEL_LOVEGAME uses "play_cn".
	 */
	CHANNEL_AM("am", "金立"),		
	CHANNEL_HW("huawei", "华为"),
	CHANNEL_SY37("sy37", "37玩"),
	CHANNEL_MEIZU("mz", "魅族"),
	CHANNEL_YYH("appchina", "应用汇"),
	CHANNEL_TENCENT("tencent", "应用宝"),
	/**
	 * QQ and WeChat are separate entries with their own codes, apart from CHANNEL_TENCENT.
	 */
	CHANNEL_QQ("qq", "QQ"),
	CHANNEL_WX("wx", "微信"),
	CHANNEL_PPTV("pptv", "PPTV"),
	CHANNEL_GFAN("gfan", "机锋"),
	CHANNEL_KS("ks", "金山手机助手"),
	CHANNEL_PPS("pps", "PPS"),
	CHANNEL_SOGOU("sogou", "搜狗"),
	CHANNEL_SNAIL("snail", "蜗牛"),
	CHANNEL_PPW("ppw", "琵琶网"),
	CHANNEL_YOUXIN("youxin", "有信"),
	CHANNEL_COOLPAD("coolpad", "酷派"),
	CHANNEL_XMW("xmw", "熊猫王"),
	CHANNEL_4399("m4399", "4399"),
	CHANNEL_ANZHUOAPK("anzhuoapk", "金立易用汇"),
	CHANNEL_YOUKU("youku", "优酷"),
	CHANNEL_CCZS("xxzhushou", "叉叉助手"),
	CHANNEL_JRTT("toutiao", "今日头条"),
	CHANNEL_NHDZ("nhdz", "内涵段子"),
	CHANNEL_OUWAN("ouwan", "偶玩"),
	CHANNEL_BFYY("baofeng", "暴风影音"),
	CHANNEL_KPZS("kpzs", "靠谱助手"),
	CHANNEL_CHHD("caohua", "草花互动"),
	CHANNEL_SINA("sina", "新浪"),
	CHANNEL_ZYNET("zhuoyi", "卓悠网络"),
	CHANNEL_CCPLAY("ccplay", "虫虫助手"),
	CHANNEL_ANFAN("anfan", "安锋 "),
	CHANNEL_YXGAMES("yxgames", "游侠精灵"),
	CHANNEL_PAOJIAO("paojiao", "泡椒"),
	CHANNEL_LETV("letv", "乐视"),	
	CHANNEL_52TT("52tt", "TT语音"),
	CHANNEL_HTC("htc", "HTC"),
	CHANNEL_49YOU("49you", "47游"),
	CHANNEL_YOUMI("youmi", "有米"),
	CHANNEL_NDOU("ndou", "N多"),
	CHANNEL_YQ("yq", "朋友玩"),
	CHANNEL_HAIMA_A("haima_a", "海马安卓"),
	CHANNEL_ITOOLS_A("itools_a", "itools安卓"),
	CHANNEL_GAEA("gaea", "盖娅"),	
	/**
	 * This YSDK entry has its own code, so a comparison by code treats it as a different channel
	 * from CHANNEL_TENCENT.
	 */
	CHANNEL_TENCENT_YSDK("tencent_ysdk", "应用宝YSDK"),
	CHANNEL_LOVEGAME("play_cn", "爱游戏"),
	CHANNEL_SWJOY("swjoy", "顺网"),
	CHANNEL_YY("yy", "YY语音"),
	CHANNEL_FEIHUO("feihuo", "飞火"),
	CHANNEL_QMZS("qmzs", "全民助手"),
	CHANNEL_FORYISHI("foryishi", "邑世游戏"),
	CHANNEL_LINNYOU("linnyou", "麟游"),
	CHANNEL_HUPU("hupu", "虎扑游戏"),
	CHANNEL_LIEBAO("liebao", "猎宝网"),
	CHANNEL_MUZHI91("muzhi91", "拇指游戏"),	
	CHANNEL_XLGAME("xl", "星罗天下"),
	CHANNEL_BIZHAN("bilibili", "B站"),
	CHANNEL_BUKA("buka", "布卡漫画"),
	CHANNEL_ANQU("anqu", "安趣游戏"),
	CHANNEL_MIGU("migu", "咪咕游戏"),
	CHANNEL_QMYX("qmyx", "全民游戏"),
	CHANNEL_KFZS("kuaifazs", "快发"),
	CHANNEL_SAAS("saas", "福禄"),
	CHANNEL_HONGMENG("hongmeng", "鸿蒙"),
	/**
	 * The semicolon after this constant ends the list, so new channels go before it. Because
	 * ordinal() follows declaration order, inserting an entry mid-list shifts the ordinals of
	 * every later entry.
	 */
	CHANNEL_SAASTUI("saastui", "福禄tui");
	
	/**
	 * The fields are not final, but only the constructor writes them, so each constant's code and
	 * name stay fixed.
	 */
	private String code;
	private String name;
	private HJChannel(String code, String name) {
		this.code = code;
		this.name = name;
	}
	public String getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	
}
