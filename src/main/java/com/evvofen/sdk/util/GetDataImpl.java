/*
 * Sends the SDK's requests to its backend and turns the replies into ResultCode2 objects, strings,
 * booleans, maps and other domain objects. Each request method builds a JSONObject from its
 * arguments and posts it through one of three POST helpers. doRequest encrypts the JSON with
 * Encrypt.encode and gzips it through compress, and most of its callers pass the reply to unzip,
 * which gunzips and decrypts it. doRequesttwo and doRequestThree post plain bytes. Some replies
 * are read as plain text by parseIs2Str or decoded by parseIs3Str instead of unzip. getInstance
 * must run first, because its static context supplies the HttpClient and the toasts, and several
 * methods write results into static fields of SDKService and Constants.
 */
package com.evvofen.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.evvofen.sdk.SDKManager;
import com.evvofen.sdk.SDKService;
import com.evvofen.sdk.domain.ErrorInfo;
import com.evvofen.sdk.domain.ResponseInfo;
import com.evvofen.sdk.domain.ResultCode2;
import com.evvofen.sdk.domain.UpdateInfo;
import com.evvofen.sdk.domain.VoucherInfo;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance fields. The request methods are instance methods so that callers reach them
 * through getInstance, which stores mContext first.
 */
public class GetDataImpl {
	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static GetDataImpl getdataImpl;
	/**
	 * Every getInstance call overwrites this, so requests use whichever context was passed last.
	 * The request helpers pass it to NetworkImpl.getHttpClient and Util.showToast.
	 */
	private static Context mContext;
	private static final String TAG = GetDataImpl.class.getSimpleName();
	private GetDataImpl() {

	}

	/**
	 * Copies data into the gzip stream in 1024-byte chunks until read returns -1. finish writes
	 * the gzip trailer, and close also closes output. data itself is left open for the caller.
	 */
	public static void compress(InputStream data, OutputStream output)
			throws IOException {
		GZIPOutputStream gzip = new GZIPOutputStream(output);
		byte[] buffer = new byte[1024];
		int offset = -1;
		while ((offset = data.read(buffer, 0, buffer.length)) != -1) {
			gzip.write(buffer, 0, offset);
		}
		gzip.finish();
		gzip.close();

	}

	/**
	 * Gzips a whole byte array in memory by delegating to the stream overload. Returns null
	 * instead of throwing when compression fails, so the caller gets either the complete gzip
	 * bytes or nothing.
	 */
	public static byte[] compress(byte[] str) {
		try {
			ByteArrayInputStream bais = new ByteArrayInputStream(str);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			compress(bais, baos);

			// The gzip stream was already finished and closed inside compress, so the buffer holds
			// the complete output here. Closing a ByteArrayOutputStream has no effect on bytes
			// already taken from it.
			byte[] output = baos.toByteArray();
			baos.flush();
			baos.close();
			bais.close();
			return output;
		} catch (Exception e) {
			Logger.msg( "数据压缩异常！");
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the shared instance and records context as the one every later request uses. Call it
	 * before any request method, because the request helpers read mContext for the HTTP client and
	 * the toasts.
	 */
	public static GetDataImpl getInstance(Context context) {
		if (getdataImpl == null) {
			getdataImpl = new GetDataImpl();
		}
		mContext = context;
		return getdataImpl;
	}

	/**
	 * 解压并解密服务器返回的数据
	 */
	public static String unzip(InputStream in) {
		// Expects the body of a doRequest reply: gzip data whose decompressed text is ciphertext
		// for Encrypt.decode. doRequest returns a null stream after non-200 replies or network
		// errors, and that null comes back here as a null result. The callers check for it before
		// parsing.
		try {
			if (in == null) {
				Logger.msg("没有输入流========");
				return null;
			}
			GZIPInputStream gzip = new GZIPInputStream(new BufferedInputStream(in));
			Log.i("kd", "文件解压中1。。。");
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int readed;
			while ((readed = gzip.read(buffer)) > 0) {
				outputStream.write(buffer, 0, readed);
			}
			gzip.close();
			outputStream.close();
			// The bytes are decoded with the platform default charset before decryption.
			String dataStr = new String(outputStream.toByteArray());
			Logger.msg("service ccmg_webdialog_close data:" + dataStr);
			return Encrypt.decode(dataStr);
		} catch (IOException e) {
			Logger.msg("解压文件异常:" + e.getMessage());
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Posts the caller's JSON as given; doRequest encrypts and gzips it. parseLogin then fills the
	 * result. The ResultCode2 is created before the request, so the caller always gets an object.
	 * It keeps its defaults when there is no reply or the reply is not valid JSON.
	 */
	public ResultCode2 UserOneKeyRegister(String json) {		
		InputStream in = doRequest("http://server.example/oneRegister.php", json);	
		ResultCode2 resultCode =new ResultCode2();
		try {
			JSONObject jsonObject=null;
			String deString = unzip(in);
			if(deString!=null){
				jsonObject = new JSONObject(deString);
				resultCode.parseLogin(jsonObject);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * 检测更新接口
	 */
	public UpdateInfo getUpdateInfo() {

		// Sends SDKService.appId, SDKService.agent and the host package's version name. The reply
		// is read as plain JSON with parseIs2Str, not through unzip. Its pgt field is stored as
		// the description and works as a status. A value of 1 fills the version and download URL,
		// and 2 to 7 only log a reason. For example, pgt 6 returns an info whose description is 6,
		// with no version or URL set. Any exception is logged, and the info as filled so far is
		// returned.
		UpdateInfo info = new UpdateInfo();
		try {
			JSONObject obj = new JSONObject();
			obj.put("a", SDKService.appId);
			obj.put("b", SDKService.agent);
			obj.put("c", getVersionName(mContext));

			InputStream in = null;
			String jsonStr = null;
			
			in = doRequest("http://server.example/sdkfloat/sdk_download.php", obj.toString());
			JSONObject jsonObject = null;
			if (in != null) {
				jsonStr = parseIs2Str(in);
			}else{
				Logger.msg("request is null");
			}

			jsonObject = new JSONObject(jsonStr);
			info.setDescription(jsonObject.getString("pgt"));

			if(!info.getDescription().equals("1")){
				if(info.getDescription().equals("2")){
					Logger.msg("appid 或者 agentid 为空");
				}else if(info.getDescription().equals("3")){
					Logger.msg("查不到游戏");
				}else if(info.getDescription().equals("4")){
					Logger.msg("更新时间不匹配");
				}else if(info.getDescription().equals("5")){
					Logger.msg("传输的版本号不在可更新的版本范围内");
				}else if(info.getDescription().equals("6")){
					Logger.msg("已经是最新版本");
				}else if(info.getDescription().equals("7")){
					Logger.msg("未发现此数据");
				}
				in.close();
				return info;
			}else{
				Logger.msg("成功");
				// Constants.version is shared static state, so the newest version is visible to
				// other code as soon as a successful check parses it.
				Constants.version = jsonObject.getString("version");
				info.setVersion(jsonObject.getString("version"));
				info.setDownloadUrl(jsonObject.getString("download"));
			}
			in.close();
		} catch (Exception jsonE) {
			Logger.msg("检查SDK更新出错");
			jsonE.printStackTrace();
		}
		return info;
	}

	/**
	 * Looks up the package named by SDKManager.packageName rather than the context's own package.
	 * Returns null if no package with that name is installed.
	 */
	public String getVersionName(Context context) {
		String versionName = null;
		try {
			versionName = context.getPackageManager().getPackageInfo(
					SDKManager.packageName, 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 登陆
	 */
	public ResultCode2 login(String json) {
		// Returns null when there is no reply or it cannot be decoded, unlike register and
		// UserOneKeyRegister, which always return an object. If field a is -5, a toast is shown
		// and code -5 is returned without calling parseUpdate. Any other reply is handed to
		// parseUpdate.
		InputStream in = doRequest("http://server.example/loginEXT.php", json);
		ResultCode2 resultCode =null;
		try {
			JSONObject jsonObject=null;
			String inDateStr = unzip(in);
			if (inDateStr != null) {
				resultCode = new ResultCode2();
				jsonObject = new JSONObject(inDateStr);
				if("-5".equals(jsonObject.getString("a"))){
					Util.showToast(mContext, "渠道号配错了亲");
					resultCode.code=-5;
					return resultCode;
				}
				resultCode.parseUpdate(jsonObject);
			}
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * Always returns a ResultCode2. parseStatus fills it only when the reply decodes, and
	 * otherwise it keeps its defaults.
	 */
	public ResultCode2 loginOut(String json) {
		InputStream in = doRequest("http://server.example/logout.php", json);
		ResultCode2 resultCode = new ResultCode2();
		try {
			String inDateStr = unzip(in);
			if (inDateStr != null) {
				resultCode.parseStatus(new JSONObject(inDateStr));
			}
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * Follows login's flow without the -5 check. The object is created before the request, so a
	 * missing reply still yields a default result.
	 */
	public ResultCode2 register(String json) {
		InputStream in = doRequest("http://server.example/registerEXT.php", json);
		ResultCode2 resultCode = new ResultCode2();
		try {
			String inDateStr = unzip(in);
			if (inDateStr != null) {
				resultCode.parseUpdate(new JSONObject(inDateStr));
			}
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * Fetches an image with a POST that has no body, through doRequesttwo. The URL is used as
	 * given and the raw response stream comes back unprocessed. Null means no 200 reply within two
	 * tries. The caller must read and close the stream.
	 */
	public InputStream getImgFromNet(String imgUrl) {
		return doRequesttwo(imgUrl, null);
	}

	/**
	 * Encrypts json with Encrypt.encode, gzips the ciphertext and posts it; a null json sends no
	 * body. At most two attempts are made. Only a non-200 status leads to a retry, after a
	 * 3-second sleep on the calling thread. On status 200 it returns the unread entity stream,
	 * which the caller reads (usually via unzip) and closes.
	 */
	public InputStream doRequest(String urlStr, String json) {
		HttpClient httpClient = NetworkImpl.getHttpClient(mContext);
		// Without a client no request is made, and the caller sees the same null as for a failed
		// request.
		if (httpClient == null) {
			return null;
		}

		HttpResponse httpResponse;
		HttpPost httpPost = new HttpPost(urlStr);
		httpPost.setHeader("content-type", "text/html");
		if (json != null) {
			// getBytes uses the platform default charset for the ciphertext before compression.
			String eDataStr=Encrypt.encode(json);
			httpPost.setEntity(new ByteArrayEntity(compress(eDataStr.getBytes())));
		}
		int num = 0;
		while (num < 2) {
			try {
				httpResponse = httpClient.execute(httpPost);

				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					return httpResponse.getEntity().getContent();

				}

				// Worked example: two non-200 replies raise num to 1 and then 2, sleep 3 seconds
				// twice, show the timeout toast once and leave the loop to return null.
				num++;
				Thread.sleep(3000);
				if (num == 2) {
					Util.showToast(mContext, "请求超时");
				}

			} catch (Exception e) {
				Logger.msg("网络连接异常");
				e.printStackTrace();
				// Any exception, including an interrupted sleep, stops the retries at once and
				// returns null.
				break;
			}
		}
		return null;

	}
	
	/**不用加密
	 * @param urlStr  url
	 * @param json     不用加密的json 数据
	 */
	public InputStream doRequestThree(String urlStr, String json) {
		// Sends json as plain bytes and retries both non-200 replies and IO errors. Returns the
		// stream after a 200 reply, or null after two failed tries.
		if (urlStr == null) {
			return null;
		}
		HttpClient httpClient = NetworkImpl.getHttpClient(mContext);
		if (httpClient == null) {
			return null;
		}
		HttpResponse httpResponse = null;
		HttpPost httpPost = new HttpPost(urlStr);
		httpPost.setHeader("content-type", "text/html");
		if (json != null) {
			httpPost.setEntity(new ByteArrayEntity(json.getBytes()));
		}
		int num = 0;
		while (num < 2) {
			try {
				httpResponse = httpClient.execute(httpPost);
				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					return httpResponse.getEntity().getContent();
				}
			} catch (ClientProtocolException cpE) {
				Logger.msg("网络连接异常");
				cpE.printStackTrace();
			} catch (IOException ioE) {
				Logger.msg("网络连接异常");
				ioE.printStackTrace();
			}
			// num is counted after a bad status and after an exception alike, so every failed try
			// costs a 3-second sleep, the last one included. Two failures block for about 6
			// seconds before the toast and the null result.
			num++;
			try {
				Thread.sleep(3000);
				if (num == 2) {
					Util.showToast(mContext, "请求超时");
				}
			} catch (InterruptedException e) {
				Logger.msg("网络连接异常");
				e.printStackTrace();
			}
		}
		return null;

	}

	/**
	 * Posts json without encryption or compression, with the same two-try loop as doRequestThree.
	 * getImgFromNet and onkeyCharge use it.
	 */
	public InputStream doRequesttwo(String urlStr, String json) {
		if (urlStr == null) {
			return null;
		}
		HttpClient httpClient = NetworkImpl.getHttpClient(mContext);
		if (httpClient == null) {
			return null;
		}

		HttpResponse httpResponse = null;
		HttpPost httpPost = new HttpPost(urlStr);
		httpPost.setHeader("content-type", "text/html");
		if (json != null) {
			httpPost.setEntity(new ByteArrayEntity(json.getBytes()));
		}
		int num = 0;
		while (num < 2) {
			try {
				httpResponse = httpClient.execute(httpPost);
				if (httpResponse.getStatusLine().getStatusCode() == 200) {
					return httpResponse.getEntity().getContent();
				}
			} catch (ClientProtocolException cpE) {
				Logger.msg("网络连接异常");
				cpE.printStackTrace();
			} catch (IOException ioE) {
				Logger.msg("网络连接异常");
				ioE.printStackTrace();
			}
			num++;
			try {
				Thread.sleep(3000);
				if (num == 2) {
					Util.showToast(mContext, "请求超时");
				}
			} catch (InterruptedException e) {
				Logger.msg("网络连接异常");
				e.printStackTrace();
			}
		}
		return null;

	}

	/**
	 * Asks the server for vouchers that match the amount. userid is sent as username, agentid as
	 * gameid and type as agent. Returns a map with two keys: 可用 holds the parsed a array and 不可用
	 * holds the b array, each as a list of VoucherInfo. No reply gives a null map. A JSONException
	 * while parsing an entry returns the map as filled up to that point.
	 */
	public HashMap refreshVoucher(double max, String userid, String agentid,
			String type) {
		HashMap usableMap = null;
		try {
			JSONObject jsonObject=new JSONObject();			
			jsonObject.put("amount", max);
			jsonObject.put("username", userid);
			jsonObject.put("gameid", agentid);
			jsonObject.put("agent", type);
			String jsonStr = unzip(doRequest("http://server.example/sdkfloat/voucherpay30.php",
					jsonObject.toString()));
			if (jsonStr != null) {
				usableMap = new HashMap();
				jsonObject = new JSONObject(jsonStr);
				JSONArray ableArr = jsonObject.optJSONArray("a");
				JSONArray disableArr = jsonObject.optJSONArray("b");
				ArrayList<VoucherInfo> ableList = null;
				ArrayList<VoucherInfo> disableList = null;
				if (ableArr != null) {
					// 可用数据
					ableList = new ArrayList<VoucherInfo>();
					for (int i = 0; i < ableArr.length(); i++) {
						JSONObject tempJson = ableArr.getJSONObject(i);
						VoucherInfo tempVc = new VoucherInfo();
						tempVc.parseJson(tempJson);
						ableList.add(tempVc);
					}

				}
				// The key is put even when ableList is null, because a missing a array stays null
				// rather than becoming an empty list. Callers must check the value.
				usableMap.put("可用", ableList);
				if (disableArr != null) {
					disableList = new ArrayList<VoucherInfo>();
					for (int i = 0; i < disableArr.length(); i++) {
						JSONObject tempJson = disableArr.getJSONObject(i);
						VoucherInfo tempVc = new VoucherInfo();
						tempVc.parseJson(tempJson);
						disableList.add(tempVc);
					}
				}
				usableMap.put("不可用", disableList);
			}
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return usableMap;
	}

	/**
	 * Reports a voucher's status. The reply stream is neither read nor closed, and the caller
	 * learns nothing about the outcome.
	 */
	public void sendStatus(String userName, int voucherId) {
		try {
			JSONObject jsonObject=new JSONObject();
			jsonObject.put("voucherId", voucherId);
			jsonObject.put("username", userName);
			doRequest("http://server.example/sdkfloat/voucherstatus25.php", jsonObject.toString());
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
	}

	/**
	 * Returns the a field of the reply as a string, or null when there is no reply or the JSON is
	 * bad.
	 */
	public String checkHasPsw(String userid) {
		JSONObject obj = new JSONObject();
		String result = null;
		try {
			obj.put("userid", userid);
			String str = unzip(doRequest("http://server.example/sdkfloat/payindex.php", obj.toString()));
			if (str != null) {
				result = new JSONObject(str).getString("a");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Handles the reply the same way as checkHasPsw. The password travels inside the encrypted
	 * body that doRequest builds.
	 */
	public String checkPsw(String userid, String password) {
		JSONObject obj = new JSONObject();
		String result = null;
		try {
			obj.put("userid", userid);
			obj.put("password", password);
			String str = unzip(doRequest("http://server.example/sdkfloat/payconfirm.php", obj.toString()));
			if (str != null) {
				result = new JSONObject(str).getString("a");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Decodes the reply with parseIs3Str, which strips whitespace and applies Encrypt.decode2,
	 * instead of unzip. Returns null when there is no reply or it does not decode; otherwise
	 * parseCodeData fills the result. Only the fields put below reach the server.
	 */
	public ResultCode2 onEcoCharge(String cardNo, String cardPW,
			String cardName, String agentid, int amount, String orderid,
			String gameid, String username, String server, String attach,
			String imei, String os, String passid) {

		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("a", amount);
			obj.put("b", cardNo);
			obj.put("c", imei);	
			obj.put("d", cardPW);
			obj.put("e", username);
			obj.put("f", cardName);
			obj.put("g", agentid);
			obj.put("h", passid);
			obj.put("j", gameid);
			obj.put("n", attach);

			InputStream in_enc = doRequest("http://server.example/ypaycard/index.php", obj.toString());		
			String result = parseIs3Str(in_enc);
			if (result != null) {			
				resultCode = new ResultCode2();		
				resultCode.parseCodeData(new JSONObject(result));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return resultCode;
	}
	/**
	 * Sends res as the request body and returns the parseIs3Str decoding of the reply. Any failure
	 * gives null.
	 */
	public String onEcoNotify(JSONObject res){
		String result=null;
		try {
			InputStream in_eco;
			in_eco = doRequest("http://server.example/payeco/Return_url.php",res.toString());
			result=parseIs3Str(in_eco);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return result;
		
	}

	/**
	 * Fields go under single-letter keys, except attach, which is sent as fcallbackurl. Changing a
	 * key changes what the server receives. Returns null when the reply is missing or cannot be
	 * decoded, and otherwise a result filled by parseRecharge.
	 */
	public ResultCode2 mobileCardCharge(String passid, String agentid,
			String gameid, String orderid, String server, int amount,
			String username, String imei, String os, String versionName,
			String cardno, String cardpw, String cardname, String attach,
			String pay_url, String noticeurl, String times) {
		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("a", amount);
			obj.put("b", username);
			obj.put("c", imei);
			obj.put("d", os);
			obj.put("e", cardno);
			obj.put("f", versionName);
			obj.put("g", cardpw);
			obj.put("h", orderid);
			obj.put("j", times);
			obj.put("k", gameid);
			obj.put("l", cardname);
			obj.put("m", agentid);
			obj.put("n", server);
			obj.put("o", noticeurl);
			obj.put("p", passid);
			obj.put("fcallbackurl", attach);
			obj.put("q", pay_url);
			InputStream encIn = doRequest("http://server.example/cypay/nobankcard/nobankcard.php", obj.toString());
			String jsonStr = unzip(encIn);
			if (jsonStr != null) {
				JSONObject jasonObject=new JSONObject(jsonStr);
				resultCode = new ResultCode2();
				resultCode.parseRecharge(jasonObject);
			}
			
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return resultCode;
	
	}

	/**
	 * Posts the order as plain JSON through doRequesttwo and reads the reply as text. The result
	 * is never null. A missing reply sets only msg. Text without braces, or a null read, sets code
	 * -1 with a message, and so does a JSON error or a missing TN. Success stores TN in
	 * Constants.TN and sets code 1.
	 */
	public ResultCode2 onkeyCharge(String userName, String seconds,
			String versionName, String osName, double amount,
			String gameid, String token, String projectID, String noticeUrl,
			String productName, String productDescription, String orderid,
			String times, String osVersion, int itemType, double itemNum) {
		ResultCode2 resultCode = new ResultCode2();
		try {
			JSONObject obj = new JSONObject();
			obj.put("a", noticeUrl);
			obj.put("b", amount);
			obj.put("c", userName);
			obj.put("d", orderid);
			obj.put("e", seconds);
			obj.put("f", projectID);
			obj.put("g", versionName);
			obj.put("h", osName);
			obj.put("j", token);
			obj.put("k", gameid);
			obj.put("l", osVersion);
			obj.put("m", times);
			obj.put("fcallbackurl",productName);
			obj.put("n", productDescription);
			obj.put("o", itemType);
			obj.put("p", itemNum);

			InputStream response = doRequesttwo("http://server.example/unionpay/appconsume.php", obj.toString());
			if (response == null) {
				resultCode.msg = "没有此服务器网址";
				return resultCode;
			} 		
			String content = parseIs2Str(response);	
			String subString= null;
			try{
				// The JSON is cut from the first { to the last } to drop any text around it. For
				// content x{"TN":"9"}y, start is 1 and end is 10, which gives {"TN":"9"}. With no
				// {, start is -1 and substring throws, which lands in the catch below.
				int start = content.indexOf("{");
				int end=content.lastIndexOf("}");
				subString = content.substring(start, end+1);
			}catch (Exception e) {
				resultCode.code = -1;
				resultCode.msg = "服务端返回了乱码";
			}
			if (subString != null) {
				JSONObject json = new JSONObject(subString);
				String tn = json.getString("TN");
				// The transaction number is returned only through the shared Constants.TN; the
				// result itself carries just code 1.
				Constants.TN = tn;
				resultCode.code =1;
			}
		} catch (JSONException e) {
			resultCode.code = -1;
			resultCode.msg = "支付异常，请联系客服";
			e.printStackTrace();
		}
		return resultCode;
	}
	
	/**
	 * Unlike onkeyCharge, this posts through doRequestThree and returns null in more cases. When
	 * the reply has no usable brace pair or parsing fails, no ResultCode2 is made. Only a missing
	 * reply returns an object, with just msg set.
	 */
	public ResultCode2 onkeyCharge2(String osName, String seconds,
			String versionName, String osVersion, int amount,
			String pageCallBackUrl, String projectPass, String orderId,
			String gameId, String userTrue, String notice,String productName,
			String productDescription, String notifyUrl) {
		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("a", gameId);
			obj.put("b", amount);
			obj.put("c", osName);
			obj.put("d", productName);
			obj.put("e", seconds);
			obj.put("f", orderId);
			obj.put("g", versionName);
			obj.put("h", osVersion);
			obj.put("j", projectPass);
			obj.put("k", pageCallBackUrl);
			obj.put("l", notifyUrl);
			obj.put("m", productDescription);
			obj.put("fcallbackurl", userTrue);
			obj.put("n", notice);

			InputStream response = doRequestThree("http://server.example/ypaycard/index.php", obj.toString());
			if (response == null) {
				resultCode = new ResultCode2();
				resultCode.msg = "没有次服务器网址";
				return resultCode;
			} 
			String content = parseIs2Str(response);
			// Bounds are checked here instead of relying on an exception. For content }{, start is
			// 1 and end is 0, so end < start and subString stays null.
			int start = content == null ? -1 : content.indexOf("{");
			int end = content == null ? -1 : content.lastIndexOf("}");
			String subString = (start < 0 || end < start) ? null : content.substring(start, end+1);
			
			if (subString != null) {
				JSONObject json = new JSONObject(subString);
				resultCode = new ResultCode2();
				String tn = json.getString("TN");
				Constants.TN = tn;
				Log.i("hello","Constants.TN: "+ Constants.TN);
				resultCode.code =1;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * Posts through doRequest, so the body is encrypted and gzipped. The reply is still read as
	 * plain text with parseIs2Str and cut between braces as in onkeyCharge. The result is never
	 * null: success sets code 1 and Constants.TN, and bad content or bad JSON sets code -1.
	 */
	public ResultCode2 onkeyCharge3(String projectID, String projectPass,
			String productName, String productDescription, int amount, String orderId,String seconds,
			String times) {
		ResultCode2 resultCode = new ResultCode2();
		try {
			JSONObject obj = new JSONObject();
			obj.put("b", amount);
			obj.put("c", projectID);
			obj.put("e", projectPass);
			obj.put("g", productName);
			obj.put("h", productDescription);
			obj.put("j", seconds);
			obj.put("k", orderId);
			obj.put("m", times);

			InputStream response = doRequest("http://server.example/unionpay/union_buy_coin.php", obj.toString());
			if (response == null) {
				resultCode.msg = "没有此服务器网址";
				return resultCode;
			} 		
			String content = parseIs2Str(response);
			String subString= null;
			try{
				int start = content.indexOf("{");
				int end=content.lastIndexOf("}");
				subString = content.substring(start, end+1);
			}catch (Exception e) {
				resultCode.code = -1;
				resultCode.msg = "服务端返回了乱码";
			}
			if (subString != null) {
				JSONObject json = new JSONObject(subString);
				String tn = json.getString("TN");
				Constants.TN = tn;
				resultCode.code =1;
			}
		} catch (JSONException e) {
			resultCode.code = -1;
			resultCode.msg = "支付异常，请联系客服";
			e.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * Sends the order under single-letter keys, with authType under fcallbackurl. Returns null
	 * without a decodable reply, and otherwise a result filled by parseStatus.
	 */
	public ResultCode2 alipay2server(String money, double modelInt,
			String bankCode, String agentid, String gameid, String orderid,
			String server, String attach, String noticeUrl, String privodeIn,
			String pay_url, String username, String authType,String payWay, int amount,
			double voucherDisCount) {
		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("a", money);
			obj.put("b", modelInt);
			obj.put("c", bankCode);
			obj.put("d", agentid);
			obj.put("e", gameid);
			obj.put("f", orderid);
			obj.put("g", server);
			obj.put("h", attach);
			obj.put("j", noticeUrl);
			obj.put("k", privodeIn);
			obj.put("l", pay_url);
			obj.put("n", payWay);
			obj.put("fcallbackurl", authType);
			obj.put("o", amount);
			obj.put("p", voucherDisCount);

			String jsonStr = unzip(doRequest("http://server.example/alipay/alipay.php", obj.toString()));
			if (jsonStr != null) {
				JSONObject jasonObject=new JSONObject(jsonStr);
				resultCode = new ResultCode2();
				resultCode.parseStatus(jasonObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * Follows the same flow as alipay2server, with a smaller set of fields and a different
	 * endpoint.
	 */
	public ResultCode2 alipay3server(String modelInt, int amount,
			String agentid, String gameid, String orderid, String username,
			String payway, String pay_url) {
		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("a", modelInt);
			obj.put("b", amount);
			obj.put("c", agentid);
			obj.put("f", gameid);
			obj.put("g", orderid);
			obj.put("h", username);
			obj.put("j", payway);
			obj.put("k", pay_url);
			String jsonStr = unzip(doRequest("http://server.example/alipay/alipay_buy_coin.php",obj.toString()));
			if (jsonStr != null) {
				JSONObject jasonObject=new JSONObject(jsonStr);
				resultCode = new ResultCode2();
				resultCode.parseStatus(jasonObject);
			}
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * The request goes to the URL passed as starttime, not to a fixed endpoint. JSON keys are
	 * filled by position from parameters whose names differ from the keys: passid goes to paytype,
	 * for example, and amount to voucherid. Callers must follow this argument order. A ResultCode2
	 * is always returned, filled by parseStatus only when a reply decodes.
	 */
	public ResultCode2 wxpayserver(String passid, double money,
			String username, String server, String agentid, String gameid,
			String orderid, String attach, String notice, String os,
			String paytype, String ip, String yuid, String starttime,
			int amount, double discount) {
		ResultCode2 resultCode = new ResultCode2();
		
		// One timestamp feeds both time fields, so they agree. transtime is whole seconds:
		// 12345678 ms becomes 12345. agent_bill_time is the same instant formatted as
		// yyyyMMddHHmmss by Util.formatTime.
		Long currentTime = System.currentTimeMillis();
		try {
			JSONObject obj = new JSONObject();
			obj.put("paytype", passid);
			obj.put("amount", money);
			obj.put("username", username);
			obj.put("roleid", server);
			obj.put("serverid", agentid);
			obj.put("gameid", gameid);
			obj.put("orderid", orderid);
			obj.put("imeil", attach);
			obj.put("appid", notice);
			obj.put("agent", os);
			obj.put("goods_name",paytype);
			obj.put("goods_note", ip);
			obj.put("goods_num", 1);
			obj.put("attach", yuid);
			obj.put("voucherid", amount);
			obj.put("voucherje", discount);
			obj.put("userip", Util.getLocalIpAddress());
			obj.put("transtime", currentTime/1000);
			obj.put("agent_bill_time", Util.formatTime(currentTime, "yyyyMMddHHmmss"));
			String jsonStr = unzip(doRequest(starttime, obj.toString()));
			if (jsonStr != null) {
				resultCode.parseStatus(new JSONObject(jsonStr));
			}
		} catch (JSONException e) {

			e.printStackTrace();
		}

		return resultCode;
	}

	/**
	 * Parameters map to keys by position: extra is sent as agent, user as gameid and orderid as
	 * type. isNull is true for absent keys and for JSON nulls, so code defaults to 0 and msg and
	 * data to empty strings. Returns null when there is no reply.
	 */
	public ResultCode2 getChargeInfo(String goodsName, String appid,
			String imeil, String extra, String user, String amount,
			String username, String paygate, String orderid) {
		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("goods_name", goodsName);
			obj.put("appid", appid);
			obj.put("imeil", imeil);
			obj.put("agent", extra);
			obj.put("gameid", user);
			obj.put("amount", amount);
			obj.put("username", username);
			obj.put("paytype", paygate);
			obj.put("type", orderid);
			String unzip = unzip(doRequest("http://server.example/sdkpay/index31.php", obj.toString()));
			JSONObject jasonObject=null;
			if (unzip != null) {
				jasonObject=new JSONObject(unzip);
				resultCode = new ResultCode2();
				resultCode.code = jasonObject.isNull("code") ? 0 : jasonObject
							.getInt("code");
				resultCode.msg = jasonObject.isNull("msg") ? "" : jasonObject
							.getString("msg");
				resultCode.data = jasonObject.isNull("data") ? "" : jasonObject
							.getString("data");
			}else{
				Log.i("ChargeActivity", "获取信息请求返回为空");
			}
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * Posts to the same endpoint as getChargeInfo with a fuller set of order fields. Reads code,
	 * msg and data with the same defaults.
	 */
	public ResultCode2 getPayInfo(String roleid, String goodsNote,
			String goodsName, String appid, String imeil, String agent,
			String gameid, String amount, String serverid, String username,
			String paytype, String attach, int voucherid, String type) {
		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("roleid", roleid);
			obj.put("goods_note", goodsNote);
			obj.put("goods_name", goodsName);
			obj.put("appid", appid);
			obj.put("imeil", imeil);
			obj.put("agent", agent);
			obj.put("gameid", gameid);
			obj.put("amount", amount);
			obj.put("serverid", serverid);
			obj.put("username", username);
			obj.put("paytype", paytype);
			obj.put("attach", attach);
			obj.put("voucherid", voucherid);
			obj.put("type", type);
			String unzip = unzip(doRequest("http://server.example/sdkpay/index31.php", obj.toString()));
			if (unzip != null) {
				JSONObject jasonObject=new JSONObject(unzip);
				resultCode = new ResultCode2();
				resultCode.code = jasonObject.isNull("code") ? 0 : jasonObject
							.getInt("code");
				resultCode.msg = jasonObject.isNull("msg") ? "" : jasonObject
							.getString("msg");
				resultCode.data = jasonObject.isNull("data") ? "" : jasonObject
							.getString("data");
			}else{
				Log.i("ChargeActivity", "获取信息请求返回为空");
			}
		
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * Parameters are sent under keys that differ from their names: voucherId as money, UM as
	 * gameid and amount as id. Shares its endpoint and reply handling with initCharge.
	 */
	public ResultCode2 backToCharge(String userName, int voucherId, String UM,
			int amount) {

		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("username", userName);
			obj.put("money", voucherId);
			obj.put("gameid", UM);
			obj.put("id", amount);
			String jsonStr = unzip(doRequest("http://server.example/iniPay.php", obj.toString()));
			if (jsonStr != null) {
				JSONObject jsonObject=new JSONObject(jsonStr);
				resultCode = new ResultCode2();
				resultCode.code = jsonObject.isNull("code") ? 0 : jsonObject
							.getInt("code");
				resultCode.msg = jsonObject.isNull("msg") ? "" : jsonObject
							.getString("msg");
				resultCode.data = jsonObject.isNull("data") ? "" : jsonObject
							.getString("data");
			}
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return resultCode;
	
	}

	/**
	 * Returns null without a decodable reply; otherwise parseUrl fills the result. item is sent as
	 * fcallbackurl and remark as m.
	 */
	public ResultCode2 caifutongCharge(String versionName, int amount,
			String gameid, String token, String projectID, String osName,
			String notice, String time, String order, String osVersion,
			String pageCallBackUrl, String item, String remark) {
		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("a", versionName);
			obj.put("b", amount);
			obj.put("c", gameid);
			obj.put("d", token);
			obj.put("e", projectID);
			obj.put("f", osName);
			obj.put("g", notice);
			obj.put("h", time);
			obj.put("j", order);
			obj.put("k", osVersion);
			obj.put("l", pageCallBackUrl);
			obj.put("fcallbackurl", item);
			obj.put("m", remark);

			InputStream in= doRequest("http://server.example/tenpay/tenpay.php", obj.toString());
			String jsonStr = unzip(in);
			if (jsonStr != null) {
				JSONObject jasonObject=new JSONObject(jsonStr);
				resultCode = new ResultCode2();
				resultCode.parseUrl(jasonObject);
			}
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return resultCode;
		
	}

	/**
	 * Logs a bubble action on the server. As in sendStatus, the reply stream is left unread and
	 * the outcome is not reported.
	 */
	public void sendBubbleStatus(String userName, String bubbleId, String action) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("username", userName);
			obj.put("bubble_id", bubbleId);
			obj.put("action", action);
			doRequest("http://server.example/api/v31/bubblelog.php", obj.toString());
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		
	}

	/**
	 * Returns the decrypted reply text as it is, or null. If building the JSON fails, the fields
	 * added so far are still sent.
	 */
	public String saveNewPWD(String username,String passWord) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("a", username);
			obj.put("b", passWord);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The request body carries the new password, so only the user name is logged
		Log.i("resetpwd", "saveNewPWD username: "+username);
		String str=unzip(doRequest("http://server.example/sdkfloat/sdkforgetpwdEXT.php", obj.toString()));
		
		Log.i("resetpwd", "saveNewPWD str: "+str);
		
		return str;
	}

	/**
	 * Returns the decrypted reply text for the mobile number, or null when there is no reply.
	 * Parsing is left to the caller.
	 */
	public String serverSendSMS(String mobile) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("mobile", mobile);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		String str = unzip(doRequest("http://server.example/sdkfloat/sdkfindpwd.php",obj.toString()));
		
		return str;
		
	}

	/**
	 * Uses the same defaults as getChargeInfo: an absent code gives 0, and an absent msg or data
	 * gives an empty string. Returns null without a reply.
	 */
	public ResultCode2 initCharge(String userName, double amount, String UM) {
		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("username", userName);
			obj.put("money", amount);
			obj.put("gameid", UM);
			String jsonStr = unzip(doRequest("http://server.example/iniPay.php", obj.toString()));
			if (jsonStr != null) {
				JSONObject jsonObject=new JSONObject(jsonStr);
				resultCode = new ResultCode2();
				resultCode.code = jsonObject.isNull("code") ? 0 : jsonObject
							.getInt("code");
				resultCode.msg = jsonObject.isNull("msg") ? "" : jsonObject
							.getString("msg");
				resultCode.data = jsonObject.isNull("data") ? "" : jsonObject
							.getString("data");
			}
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * Sends the user, game, agent and SDK version. Returns code, msg and data with the same
	 * defaults as initCharge, or null when there is no reply.
	 */
	public ResultCode2 initSdk(String userName, String UM, String showType,
			String sdkVersion) {
		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("username", userName);
			obj.put("gameid", UM);
			obj.put("agent", showType);
			obj.put("version", sdkVersion);
			String jsonStr = unzip(doRequest("http://server.example/api/v31/inisdk.php", obj.toString()));
			if (jsonStr != null) {
				JSONObject jsonObject=new JSONObject(jsonStr);
				resultCode = new ResultCode2();
				resultCode.code = jsonObject.isNull("code") ? 0 : jsonObject
					.getInt("code");
				resultCode.msg = jsonObject.isNull("msg") ? "" : jsonObject
							.getString("msg");
				resultCode.data = jsonObject.isNull("data") ? "" : jsonObject
							.getString("data");
			}
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * Sends fifteen fields: fcallbackurl under its own name and the rest under single letters.
	 * Only the order id is logged. Returns null without a decodable reply, and otherwise a result
	 * filled by parseRecharge.
	 */
	public ResultCode2 changeTTB(String json, double amount,
			String v_moneytype, String remark, String recvType, String v_type,
			String cardName, String cardID, String test, String sMobileno,
			String orderid, String pageCallBackUrl, String fcallbackurl,
			int sServercode, double sSubcode) {
		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("a", json);
			obj.put("b", amount);
			obj.put("c", v_moneytype);
			obj.put("d", remark);
			obj.put("e", recvType);
			obj.put("f", v_type);
			obj.put("g", cardName);
			obj.put("h", cardID);
			obj.put("j", test);
			obj.put("k", sMobileno);
			obj.put("l", orderid);
			obj.put("m", pageCallBackUrl);
			obj.put("n",sServercode);
			obj.put("o", sSubcode);
			obj.put("fcallbackurl", fcallbackurl);
			Logger.msg("changeTTB orderid :"+orderid);
			InputStream encIn = doRequest("http://server.example/ttbpay/ttbnew.php", obj.toString());
			String jsonStr = unzip(encIn);
			if(jsonStr!=null){
				JSONObject jasonObject=new JSONObject(jsonStr);
				resultCode = new ResultCode2();
				resultCode.parseRecharge(jasonObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * Sends orderId itself as the body rather than wrapped in JSON, still encrypted and gzipped by
	 * doRequest. Returns the integer b field. The result is 0 when there is no reply, when b is
	 * missing or null, or when the JSON is invalid.
	 */
	public int getTTB(String orderId) {
		InputStream in = doRequest("http://server.example/ttbpay/getTTB.php", orderId);
		int ttb = 0;
		try {
			JSONObject obj;
			String str = unzip(in);
			if (str != null) {
				obj = new JSONObject(str);
				if (!obj.isNull("b")) {
					ttb = obj.getInt("b");
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return ttb;
	}

	/**
	 * Unlike getTTB, a missing reply still produces a result, because parseData then receives the
	 * empty JSONObject created above. A reply that is not valid JSON leaves the result null.
	 */
	public ResultCode2 getTTBTwo(String orderId) {
		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			InputStream in = doRequest("http://server.example/ttbpay/getTTB.php", orderId);
			String str = unzip(in);
			if (str != null) {
				obj = new JSONObject(str);
			}
			resultCode = new ResultCode2();
			resultCode.parseData(obj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return resultCode;
	}

	/**
	 * Posts the mobile number, code and user name, with a left empty, to the same endpoint
	 * notifyServerSendSMS uses. Returns the boolean a field of the reply. The result is false when
	 * the reply is missing or empty, lacks a boolean a, or is not JSON.
	 */
	public Boolean requestServerVerification(String mobile, String yzm, String username_text) {
		Boolean isSucce = false;
		JSONObject obj = new JSONObject();
		try {
			
			
			obj.put("a", "");
			obj.put("b", mobile);
			obj.put("c", yzm);
			obj.put("d",username_text);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String str = unzip(doRequest("http://server.example/sdkfloat/sdksms.php",obj.toString()));
		if(str!=null&&!TextUtils.isEmpty(str)){
			try {
				JSONObject object = new JSONObject(str);
				isSucce = object.getBoolean("a");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return isSucce;
	}

	/**
	 * Loads the support contact settings for SDKService.gameId into static SDKService fields. The
	 * reply's data field is itself a JSON string and is parsed a second time. Absent entries fall
	 * back to fixed defaults, 10 for the limit and 0 for the switch. An exception stops at that
	 * point and leaves the later fields unchanged.
	 */
	public void getTelAndQQ() {
		try {
			Logger.msg("获取qq与tel");
			JSONObject obj = new JSONObject();
			obj.put("a", SDKService.gameId);
			InputStream i1 = doRequest("http://server.example/getKefu.php", obj.toString());
			String str=unzip(i1);
			JSONObject jsonObject;
			if(str!=null){
				jsonObject= new JSONObject(str);
				String json = jsonObject.getString("data");
				jsonObject = new JSONObject(json);
				SDKService.kefuTel = jsonObject.isNull("a")?"4000000000":jsonObject.getString("a");
				SDKService.kefuQQ =  jsonObject.isNull("b")?"":jsonObject.getString("b");
				SDKService.kefuLimit = jsonObject.isNull("c") ? 10 :jsonObject.getInt("c");		
				SDKService.kefuText = jsonObject.isNull("d") ? "" :jsonObject.getString("d");
				SDKService.kefuSwitch = jsonObject.isNull("e") ? 0 :jsonObject.getInt("e");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Returns null when the reply is missing, empty or not JSON. Otherwise ResponseInfo.parse
	 * fills a new object.
	 */
	public ResponseInfo getBubbleData(String userName, String UM, String type, String isLogin) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("username", userName);
			obj.put("gameid", UM);
			obj.put("agent", type);
			obj.put("islogin", isLogin);
			String unzip = unzip(doRequest("http://server.example/api/v31/bubble.php", obj.toString()));
			if (unzip != null && !TextUtils.isEmpty(unzip)) {
				ResponseInfo info = new ResponseInfo();
				JSONObject jsonObject=new JSONObject(unzip);
				info.parse(jsonObject);
				return info;
			}
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads the stream to its end and decodes the bytes with the platform default charset, with no
	 * gunzip or decryption. The stream must not be null, and it is not closed here. An IO error
	 * gives null; ClientProtocolException is an IOException, so the first catch takes it.
	 */
	public String parseIs2Str(InputStream is) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		String resultStr = null;
		try {
			byte[] temp = new byte[1024];
			int readed;
			while ((readed = is.read(temp)) != -1) {
				outputStream.write(temp, 0, readed);
			}
			resultStr = new String(outputStream.toByteArray());

		} catch (ClientProtocolException cpE) {
			Logger.msg("网络连接异常");
			cpE.printStackTrace();
		} catch (IOException ioE) {
			Logger.msg("网络连接异常");
			ioE.printStackTrace();
		} finally {
			try {
				outputStream.close();
			} catch (IOException e) {
				Logger.msg("网络连接异常");
				e.printStackTrace();
			}
		}
		return resultStr;
	}
	/**
	 * 解密读取到的输出流STR
	 */
	public String parseIs3Str(InputStream is) {
		// Unlike parseIs2Str, an error of any kind, a null stream included, is logged and gives
		// null.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

		String resultStr = null;
		try {
			byte[] temp = new byte[1024];
			int readed;
			while ((readed = is.read(temp)) != -1) {
				outputStream.write(temp, 0, readed);
			}
			
			String str=new String(outputStream.toByteArray());
			// The \s* alternative matches every run of whitespace, so replaceAll removes all
			// spaces, tabs and line breaks before decode2. Empty matches are replaced with nothing
			// and leave the text unchanged. For example, ab\r\ncd becomes abcd.
			Pattern p = Pattern.compile("\\s*|\t|\r|\n");
			Matcher m = p.matcher(str);
			String strnNr=m.replaceAll("");
			Logger.msg("service response data:"+strnNr);
			resultStr = Encrypt.decode2(strnNr);
		} catch (IOException ioE) {
			Logger.msg("IOException：数据获取异常");
			ioE.printStackTrace();
		} catch (NullPointerException e) {
			Logger.msg("NullPointerException：数据获取异常");
			e.printStackTrace();
		} catch (Exception e) {
			Logger.msg("Exception：数据获取异常");
			e.printStackTrace();
		} finally {
			try {
				outputStream.close();
			} catch (IOException e) {
				Logger.msg("finally IOException：数据获取异常");
				e.printStackTrace();
			}
		}
		return resultStr;
	}
	/**
	 * Builds a fixed list of three ErrorInfo entries with ids 1 to 3, without any request. UM does
	 * not change the result.
	 */
	public List getChannelMsg(String UM) {
		
		List msgList = new ArrayList();
		ErrorInfo errorInfo = new ErrorInfo(1, "", "支付宝支付");
		ErrorInfo errorInfo2 = new ErrorInfo(2, "", "银联支付");
		ErrorInfo errorInfo3 = new ErrorInfo(3, "", "其他支付");
		msgList.add(errorInfo);
		msgList.add(errorInfo2);
		msgList.add(errorInfo3);
		return msgList;
	}

	/**
	 * Returns false without sending when username_text is empty. Otherwise posts the number, user,
	 * password and code and returns the boolean a field. A missing or unparsable reply gives
	 * false.
	 */
	public Boolean notifyServerSendSMS(String mobilenumber, String username_text, String password_text, String yzm) {
		if(TextUtils.isEmpty(username_text)){
			Log.d(TAG, "username: "+mobilenumber+"trim: "+username_text);
			return false;
		}
		boolean isSucce = false;
		JSONObject obj = new JSONObject();
		try {
			obj.put("a", mobilenumber);
			obj.put("b", username_text);
			obj.put("c",password_text);
			obj.put("d", yzm);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String str = unzip(doRequest("http://server.example/sdkfloat/sdksms.php",obj.toString()));
		if(str!= null&&!TextUtils.isEmpty(str)){
			try {
				JSONObject jsonObject = new JSONObject(str);
				isSucce = jsonObject.getBoolean("a");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isSucce;
	}
	/**请求是否绑定手机*/
	public Boolean isBindPhoneResult(String username, String coedType) {
		// Returns the boolean a field. When a is true, b is stored in SDKService.boundMobile as
		// shared state. A true reply without b still returns true but leaves boundMobile
		// unchanged. A missing reply or bad JSON gives false.
		boolean isBind = false;
		try {
		JSONObject obj = new JSONObject();
			obj.put("a", username);
			obj.put("b", coedType);
		String result = unzip(doRequest("http://server.example/sdkfloat/sdkcheckmobile.php",obj.toString()));
		if(result!=null&&!TextUtils.isEmpty(result)){
			JSONObject object = new JSONObject(result);
			isBind = object.getBoolean("a");
			if(isBind){
				SDKService.boundMobile = object.getString("b");
			}
		}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return isBind;
	}

	public void test() {
		String dataStr="ssss//!~@ssssssss12312淡定";
		InputStream in = doRequest("http://192.168.0.159/web/test7.php", dataStr);
		String jsonStr = parseIs2Str(in);
		String deData = Encrypt.decode(jsonStr);
		Logger.msg("service test:"+jsonStr);
	}

	/**
	 * Requests one page of the user's order records, with currentPage sent under d. Returns the
	 * decrypted reply text or null, and leaves parsing to the caller.
	 */
	public String searchOrderByUsername(String gameid, String allType,
			String username, int currentPage) {
		String orderStr = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("a", gameid);
			obj.put("c", allType);
			obj.put("b", username);
			obj.put("d", currentPage);
			orderStr = unzip(doRequest("http://server.example/payRecords_page.php",obj.toString()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return orderStr;
	}

	/**
	 * Looks up one order by id and UM. Returns the decrypted reply text, or null.
	 */
	public String searchOrderid(String order, String UM) {
		String orderStr = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("a", order);
			obj.put("b", UM);
			orderStr = unzip(doRequest("http://server.example/ypay/nobankcard/search_orderid.php",obj.toString()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return orderStr;
	}

	/**
	 * Returns the decrypted reply for the user name and imei pair, or null when there is no reply.
	 */
	public String searchLoginUserinfoByImel(String userName, String imei) {
		String imeiStr = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("a", userName);
			obj.put("b", imei);
			imeiStr = unzip(doRequest("http://server.example/searchUserBuImeil.php",obj.toString()));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return imeiStr;
	}

	/**
	 * Posts a payment that uses a voucher, with keys named like their parameters. transtime and
	 * userip come from the caller here, while wxpayserver computes them. Returns null without a
	 * decodable reply, and otherwise a result filled by parseStatus.
	 */
	public ResultCode2 voucherpay(String roleid, String goodsNote,
			String goodsName, String appid, String imeil, String agent,
			String gameid, double amount, String serverid, String username,
			String paytype, String attach, String orderid, String userip,
			String transtime, int voucherid, double voucherje) {
		ResultCode2 resultCode = null;
		try {
			JSONObject obj = new JSONObject();
			obj.put("roleid", roleid);
			obj.put("goods_note", goodsNote);
			obj.put("goods_name",goodsName);
			obj.put("appid", appid);
			obj.put("imeil", imeil);
			obj.put("agent", agent);
			obj.put("gameid", gameid);
			obj.put("amount", amount);
			obj.put("serverid", serverid);
			obj.put("username", username);
			obj.put("paytype", paytype);
			obj.put("attach", attach);
			obj.put("orderid", orderid);
			obj.put("userip",userip);
			obj.put("transtime",transtime);
			obj.put("voucherid", voucherid);
			obj.put("voucherje", voucherje);
			String jsonStr = unzip(doRequest("http://server.example/vcpay/vcpay.php", obj.toString()));
			
			if (jsonStr != null) {
				JSONObject jsonobj=new JSONObject(jsonStr);
				resultCode = new ResultCode2();
				resultCode.parseStatus(jsonobj);
			
			}
		
		} catch (JSONException jsonE) {
			jsonE.printStackTrace();
		}
		return resultCode;
	}
}
