/*
 * Static helpers for an Android game wrapper: sending HTTP requests, reading device and app facts,
 * small string and JSON conversions, DES encryption, dialogs, and signed parameter maps for login,
 * order and callback requests. Each map builder fills a HashMap, passes it to getHJSign, then adds
 * the returned signature to the same map, so the signature never covers itself. getHJSign joins
 * non-empty values in sorted key order with appKey before hashing. openUrl builds its body with
 * encodePostBody and reads replies through read. The only mutable shared state is ENABLE_LOG,
 * which gates logd.
 */
package com.torvirel.wrapper.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;

import com.evvofen.sdk.util.Md5Util;
import com.torvirel.wrapper.bean.PayInfo;
import com.torvirel.wrapper.bean.UserInfo;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Every member is static, so callers use the class directly and no instance state exists.
 */
public final class HJGameUtil
{
  private static final String TAG = "GaeaGameUtil";
  private static final String SDK_VERSION = "0.0.0";
  /**
   * When false, logd drops every message. It is public and non-final, so any caller can switch it
   * at run time. The Log.i, Log.e and System.out calls elsewhere in this class ignore it.
   */
  public static boolean ENABLE_LOG = true;
  
  /**
   * Builds multipart text fields from the String values in bundle only. Other value types,
   * including byte arrays, are skipped here; openUrl writes byte arrays as file parts. Each field
   * is a header, a blank line, the value, then a boundary line, so the caller must write the
   * opening boundary first. For {name=bob} and boundary X the result is Content-Disposition:
   * form-data; name="name" CRLF CRLF bob CRLF --X CRLF. A null bundle gives an empty string.
   */
  public static String encodePostBody(Bundle bundle, String boundary)
  {
    if (bundle == null) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    Iterator<String> keys = bundle.keySet().iterator();
    while (keys.hasNext())
    {
      String key = keys.next();
      Object value = bundle.get(key);
      if (!(value instanceof String)) {
        continue;
      }
      builder.append("Content-Disposition: form-data; name=\"" + key + "\"\r\n\r\n" + (String)value);
      builder.append("\r\n--" + boundary + "\r\n");
    }
    return builder.toString();
  }
  
  /**
   * Joins the String entries of bundle as key=value pairs separated by '&', in key iteration
   * order, URL-encoding both sides. Non-String values are skipped, so {a="1 2", b=5} gives a=1+2.
   * A null bundle gives an empty string.
   */
  public static String encodeUrl(Bundle bundle)
  {
    if (bundle == null) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    // Used as a flag: '&' goes before every pair except the first one written, so skipped entries
    // never leave a leading or doubled separator.
    int first = 1;
    Iterator<String> keys = bundle.keySet().iterator();
    while (keys.hasNext())
    {
      String key = keys.next();
      if (!(bundle.get(key) instanceof String)) {
        continue;
      }
      if (first != 0) {
        first = 0;
      } else {
        builder.append("&");
      }
      builder.append(URLEncoder.encode(key) + "=" + URLEncoder.encode(bundle.getString(key)));
    }
    return builder.toString();
  }
  
  /**
   * Inverse of encodeUrl: splits on '&' and then '=', URL-decodes both sides and stores them as
   * Strings. A later pair with the same key overwrites an earlier one, and a null query yields an
   * empty bundle.
   */
  public static Bundle decodeUrl(String query)
  {
    Bundle bundle = new Bundle();
    if (query != null)
    {
      String[] pairs = query.split("&");
      String[] pairArray = pairs;int count = pairs.length;
      for (int i = 0; i < count; i++)
      {
        String pair = pairArray[i];
        String[] keyValue = pair.split("=");
        // A pair is kept only when it splits into exactly two parts. "a=" gives one part because
        // split drops trailing empty strings, and "a=b=c" gives three, so both are dropped along
        // with a bare "a".
        if (keyValue.length == 2) {
          bundle.putString(URLDecoder.decode(keyValue[0]), URLDecoder.decode(keyValue[1]));
        }
      }
    }
    return bundle;
  }
  
  /**
   * Collects parameters from both the query and the fragment of urlString. Fragment values
   * overwrite query values with the same key because putAll runs second. A null part is handled by
   * decodeUrl, and a malformed URL gives an empty bundle instead of an exception.
   */
  public static Bundle parseUrl(String urlString)
  {
    try
    {
      URL url = new URL(urlString);
      Bundle bundle = decodeUrl(url.getQuery());
      bundle.putAll(decodeUrl(url.getRef()));
      return bundle;
    }
    catch (MalformedURLException e) {}
    return new Bundle();
  }
  
  /**
   * Sends a request with HttpURLConnection and returns the reply body as one string. For GET
   * nothing is written to the connection. Any other method is sent as a multipart POST built from
   * params, and params must then be non-null because its keys are iterated. An error reply is
   * returned the same way as a success.
   */
  public static String openUrl(String url, String method, Bundle params, String accept)
    throws MalformedURLException, IOException, TimeoutException
  {
    String response = null;
    
    URL requestUrl = new URL(url);
    
    HttpURLConnection connection = (HttpURLConnection)requestUrl.openConnection();
    logd("GaeaGameUtil", method + " URL: " + ((method.equals("GET")) && (params != null) ? new StringBuilder(String.valueOf(url)).append("?").append(encodeUrl(params)).toString() : url));
    
    // The User-Agent is the system http.agent property followed by the SDK name and version
    // string. If the property is unset, String.valueOf turns it into the text "null".
    connection.setRequestProperty("User-Agent", new StringBuilder(String.valueOf(System.getProperties().getProperty("http.agent"))).append(" HJGameSDK Android SDK ").append("0.0.0").toString());
    // accept must be non-null; an empty string means no Accept header is set.
    if (!accept.equals("")) {
      connection.setRequestProperty("Accept", accept);
    }
    if (!method.equals("GET"))
    {
      // byte[] values go into fileParams so they can be written as file parts after the text
      // fields, since encodePostBody skips them.
      Bundle fileParams = new Bundle();
      for (Iterator<String> keys = params.keySet().iterator(); keys.hasNext();)
      {
        String key = keys.next();
        Object value = params.get(key);
        logd("GaeaGameUtil", key + " : " + value);
        if ((value instanceof byte[])) {
          fileParams.putByteArray(key, (byte[])value);
        }
      }
      // The 20-second limit applies to connecting only. No read timeout is set here, so reading
      // follows the platform default.
      connection.setConnectTimeout(20000);
      // Every non-GET method string is sent as POST, whatever value method holds.
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", new StringBuilder("multipart/form-data;boundary=").append("").toString());
      connection.setDoOutput(true);
      connection.setDoInput(true);
      connection.setRequestProperty("Connection", "Keep-Alive");
      connection.connect();
      
      OutputStream stream = new BufferedOutputStream(connection.getOutputStream());
      // The body is written as an opening boundary line, then the text fields (each already ending
      // in a boundary line), then one more boundary line, then each file part.
      stream.write(new StringBuilder("--").append("").append("\r\n").toString().getBytes());
      stream.write(encodePostBody(params, "").getBytes());
      stream.write(new StringBuilder("\r\n").append("--").append("").append("\r\n").toString().getBytes());
      if (!fileParams.isEmpty())
      {
        for (Iterator<String> fileKeys = fileParams.keySet().iterator(); fileKeys.hasNext();)
        {
          String fileKey = fileKeys.next();
          // Each file part uses its bundle key as the filename and a generic content type,
          // followed by the raw bytes and a closing boundary line.
          stream.write(("Content-Disposition: form-data; filename=\"" + fileKey + "\"\r\n").getBytes());
          stream.write(new StringBuilder("Content-Type: content/unknown").append("\r\n").append("\r\n").toString().getBytes());
          stream.write(fileParams.getByteArray(fileKey));
          stream.write(new StringBuilder("\r\n").append("--").append("").append("\r\n").toString().getBytes());
        }
      }
      // The output stream is flushed but not closed before the reply is read.
      stream.flush();
    }
    // getInputStream throws for HTTP error statuses, with FileNotFoundException for codes such as
    // 404. Both catches fall back to the error stream, which may be null; read turns a null stream
    // into an empty string.
    try
    {
      response = read(connection.getInputStream());
    }
    catch (FileNotFoundException e)
    {
      response = read(connection.getErrorStream());
    }
    catch (IOException e)
    {
      response = read(connection.getErrorStream());
    }
    // An empty reply, for example when the error stream was null, is replaced by a fixed JSON
    // object with code -1. Callers therefore get JSON text rather than an empty string.
    if ((response.equals("")) || (response == null)) {
      response = "{\"code\":-1,\"message\":\"NetWork error.\"}";
    }
    logd("GaeaGameUtil", ":Response:" + response);
    return response;
  }
  
  /**
   * Reads stream line by line with the default charset and joins the lines without their line
   * breaks, so "a\nb" comes back as "ab". A null stream gives an empty string. The stream is
   * closed after a full read.
   */
  private static String read(InputStream stream)
    throws IOException
  {
    if (stream == null) {
      return "";
    }
    StringBuilder builder = new StringBuilder();
    BufferedReader reader = new BufferedReader(new InputStreamReader(stream), 1024);
    String line;
    while ((line = reader.readLine()) != null) {
      builder.append(line);
    }
    stream.close();
    return builder.toString();
  }
  
  /**
   * Logs the input, digests its UTF-8 bytes with MessageDigest and returns lowercase hex with two
   * characters per byte. Any exception during lookup or hashing returns null.
   */
  public static String md5(String sWord)
  {
	logd("GaeaGameUtil", "=====================================" + sWord);
    StringBuffer sb = new StringBuffer(32);
    try {
      MessageDigest md = MessageDigest.getInstance("");
      byte[] array = md.digest(sWord.getBytes("utf-8"));
      for (int i = 0; i < array.length; i++) {
        // & binds tighter than |, so the byte is first masked to 0..255. OR-ing in 0x100 then
        // forces three hex digits, and substring(1,3) keeps the leading zero. For example, byte
        // 0x0A becomes 0x10A, then "10A", then "0A"; the whole string is lowercased at the end.
        sb.append(Integer.toHexString(0x100 | array[i] & 0xff)
          .toUpperCase().substring(1, 3));
      }
    } catch (Exception e) {
      return null;
    }
    return sb.toString().toLowerCase();
  }
  
  /**
   * Returns true only when an active network exists and reports itself available. A missing
   * ConnectivityManager or no active network gives false.
   */
  public static boolean checkNetwork(Activity activity)
  {
    boolean available = false;
    ConnectivityManager connectivityManager = (ConnectivityManager)activity.getApplicationContext().getSystemService("connectivity");
    if (connectivityManager == null) {
      return false;
    }
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    if (networkInfo == null) {
      return false;
    }
    available = networkInfo.isAvailable();
    return available;
  }
  
  public static String getLocalSimOperator(Context context)
  {
    TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
    return telephonyManager.getSimOperator();
  }
  
  /**
   * Returns the active network's type name, or "NONE" when no network is active.
   */
  public static String getLocalNetwordTypeName(Context context)
  {
    String typeName = "NONE";
    
    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    if (networkInfo != null) {
      typeName = networkInfo.getTypeName();
    }
    return typeName;
  }
  
  public static String getLocalDeviceId(Context context)
  {
    TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
    return telephonyManager.getDeviceId();
  }
  
  public static String getLocalMacAddress(Context context)
  {
    WifiManager wifiManager = (WifiManager)context.getSystemService("wifi");
    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
    return wifiInfo.getMacAddress();
  }
  
  /**
   * Walks every network interface and returns the first non-loopback address in enumeration order,
   * whether IPv4 or IPv6. context is not used. Returns null when no such address exists or when
   * enumeration throws SocketException.
   */
  public static String getLocalIpAddress(Context context)
  {
    try
    {
      Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
      while (networkInterfaces.hasMoreElements())
      {
        NetworkInterface networkInterface = networkInterfaces.nextElement();
        Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
        while (addresses.hasMoreElements())
        {
          InetAddress address = addresses.nextElement();
          if (!address.isLoopbackAddress()) {
            return address.getHostAddress().toString();
          }
        }
      }
    }
    catch (SocketException e)
    {
      Log.e("WifiPreference IpAddress", e.toString());
    }
    return null;
  }
  
  public static String getLocalAndroidId(Context context)
  {
    return Settings.Secure.getString(context.getContentResolver(), "android_id");
  }
  
  /**
   * Reads only the first JSON value from json and casts it to JSONObject. A top-level array or
   * plain value throws ClassCastException rather than JSONException, and any text after the first
   * value is not read.
   */
  public static JSONObject parseJson(String json)
    throws JSONException
  {
    JSONObject jsonObject = (JSONObject)new JSONTokener(json).nextValue();
    return jsonObject;
  }
  
  /**
   * Writes a debug log only when ENABLE_LOG is true and message is non-empty; a null message is
   * dropped rather than passed to Log.d.
   */
  public static void logd(String tag, String message)
  {
    if (ENABLE_LOG)
    {
      if ((message == null) || (message.equals(""))) {
        return;
      }
      Log.d(tag, message);
    }
  }
  
  /**
   * Encrypts with DES using a key built from the first 8 bytes of key.getBytes() in the default
   * charset. DESKeySpec throws if fewer than 8 bytes are available. Mode 1 is Cipher.ENCRYPT_MODE.
   * "DES" leaves mode and padding to the provider's defaults, so desDecrypt must run with the same
   * defaults to reverse the output.
   */
  public static byte[] desEncrypt(byte[] data, String key)
    throws Exception
  {
    SecureRandom secureRandom = new SecureRandom();
    DESKeySpec keySpec = new DESKeySpec(key.getBytes());
    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
    SecretKey secretKey = keyFactory.generateSecret(keySpec);
    Cipher cipher = Cipher.getInstance("DES");
    cipher.init(1, secretKey, secureRandom);
    return cipher.doFinal(data);
  }
  
  /**
   * Reverses desEncrypt with the same key derivation; mode 2 is Cipher.DECRYPT_MODE. A fresh
   * SecureRandom is passed, but decryption does not draw on it for the result.
   */
  public static byte[] desDecrypt(byte[] data, String key)
    throws Exception
  {
    SecureRandom secureRandom = new SecureRandom();
    DESKeySpec keySpec = new DESKeySpec(key.getBytes());
    SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
    SecretKey secretKey = keyFactory.generateSecret(keySpec);
    Cipher cipher = Cipher.getInstance("DES");
    cipher.init(2, secretKey, secureRandom);
    return cipher.doFinal(data);
  }
  
  /**
   * Renders one value as a quoted JSON string without escaping. null becomes "", and Strings and
   * Integers are wrapped in quotes, so 5 gives "5". Any other type, such as a Long, produces an
   * empty string.
   */
  public static String objectToJson(Object object)
  {
    StringBuilder builder = new StringBuilder();
    if (object == null) {
      return builder.append("\"\"").toString();
    }
    if ((object instanceof String)) {
      builder.append("\"").append(object.toString()).append("\"");
    } else if ((object instanceof Integer)) {
      builder.append("\"").append(object.toString()).append("\"");
    }
    return builder.toString();
  }
  
  /**
   * Builds a JSON array from objectToJson of each item. The comma after the last item is
   * overwritten with ']' instead of being removed, so "a","b", becomes ["a","b"]. A null or empty
   * list gives [].
   */
  public static String listToJson(List<?> list)
  {
    StringBuilder builder = new StringBuilder();
    builder.append("[");
    if ((list != null) && (list.size() > 0))
    {
      for (Object item : list)
      {
        builder.append(objectToJson(item));
        builder.append(",");
      }
      builder.setCharAt(builder.length() - 1, ']');
    }
    else
    {
      builder.append("]");
    }
    return builder.toString();
  }
  
  /**
   * Returns true only when every char passes Character.isDigit, which also accepts non-ASCII
   * digits. An empty string returns true, and null throws NullPointerException.
   */
  public static boolean isAllNumber(String text)
  {
    for (int i = 0; i < text.length(); i++) {
      if (!Character.isDigit(text.charAt(i))) {
        return false;
      }
    }
    return true;
  }
  
  /**
   * Picks length characters from the 62 letters and digits with java.util.Random. nextInt(62)
   * matches the alphabet's length, so every index is in range. A zero or negative length gives an
   * empty string.
   */
  public static String RandomString(int length)
  {
    Random random = new Random();
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < length; i++) {
      buffer.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(random.nextInt(62)));
    }
    return buffer.toString();
  }
  
  public static String getNowTime()
  {
    // Uses the pattern yyyy-MM-dd HH:mm:ss with a 24-hour clock in the default time zone. A new
    // formatter is created per call, so no formatter is shared between threads.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    Date now = new Date(System.currentTimeMillis());
    String formatted = dateFormat.format(now);
    return formatted;
  }
  
  public static boolean isTablet(Context context)
  {
    // The low four bits of screenLayout hold the size class (SCREENLAYOUT_SIZE_MASK is 0xF).
    // Values 3 and 4 are large and xlarge, so only those count as tablets.
    return (context.getResources().getConfiguration().screenLayout & 0xF) >= 3;
  }
  
  /**
   * Returns the Base64 of a "SHA" digest of the app's signing certificate; flag 64 is
   * PackageManager.GET_SIGNATURES. Each loop pass overwrites hashKey, so with several signatures
   * only the last one's hash is returned. Base64 flag 0 is DEFAULT, which ends the text with a
   * line break. Lookup or algorithm failure returns an empty string.
   */
  public static String getFaceBookHashKey(Context context)
  {
    String hashKey = "";
    try
    {
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      PackageInfo signedPackageInfo = context.getPackageManager().getPackageInfo(packageInfo.packageName, 64);
      
      Signature[] signatures = signedPackageInfo.signatures;
      int count = signatures.length;
      for (int j = 0; j < count; j++)
      {
        Signature signature = signatures[j];
        MessageDigest messageDigest = MessageDigest.getInstance("SHA");
        messageDigest.update(signature.toByteArray());
        hashKey = Base64.encodeToString(messageDigest.digest(), 0);
      }
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }
    catch (NoSuchAlgorithmException e)
    {
      e.printStackTrace();
    }
    return hashKey;
  }
  
  /**
   * Reads an int from the application's manifest meta-data; flag 128 is GET_META_DATA.
   * Bundle.getInt returns 0 when the key is absent or not an int. -1 is returned only when the
   * package lookup fails.
   */
  public static int getApplicationMetaData(Context context, String key)
  {
    PackageManager packageManager = context.getPackageManager();
    ApplicationInfo applicationInfo = null;
    try
    {
      applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }
    if (applicationInfo != null)
    {
      int value = 0;
      value = applicationInfo.metaData.getInt(key);
      return value;
    }
    return -1;
  }
  
  /**
   * Fills DisplayMetrics from the activity's default display and returns its height in pixels.
   * getScreenWidth does the same for the width.
   */
  public static int getScreenHight(Activity activity)
  {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics.heightPixels;
  }
  
  public static int getScreenWidth(Activity activity)
  {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    return displayMetrics.widthPixels;
  }
  
  /**
   * Reads a text asset line by line and adds '\n' after each line. It then converts full-width
   * characters with ToDBC and passes the text through StringFilter. If reading fails midway, the
   * text read so far is still processed and returned.
   */
  public static String getFromAssets(Context context, String fileName)
  {
    StringBuffer buffer = new StringBuffer("");
    try
    {
      InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
      
      BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
      String line;
      while ((line = bufferedReader.readLine()) != null)
      {
        line.replaceAll("\n", "");
        buffer.append(new StringBuilder(String.valueOf(line)).append("\n").toString());
      }
      bufferedReader.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return StringFilter(ToDBC(buffer.toString()));
  }
  
  /**
   * Maps full-width characters to ASCII. 12288 (U+3000, ideographic space) becomes a normal space.
   * Chars 65281..65374 (U+FF01..U+FF5E) are shifted down by 65248 to 33..126, so full-width A
   * (65313) becomes 65, 'A'. All other chars are unchanged.
   */
  public static String ToDBC(String input)
  {
    char[] chars = input.toCharArray();
    for (int i = 0; i < chars.length; i++) {
      if (chars[i] == 12288) {
        chars[i] = ' ';
      } else if ((chars[i] > 65280) && (chars[i] < 65375)) {
        chars[i] = ((char)(chars[i] - 65248));
      }
    }
    return new String(chars);
  }
  
  public static String StringFilter(String input)
    throws PatternSyntaxException
  {
    String replaced = input.replaceAll("", "[").replaceAll("", "]").replaceAll("", "!");
    Pattern pattern = Pattern.compile("");
    Matcher matcher = pattern.matcher(replaced);
    return matcher.replaceAll("").trim();
  }
  
  /**
   * Multiplies by the display density and rounds by adding 0.5 before the int cast truncates. For
   * example, 3dip at density 1.5 gives 4.5 + 0.5 = 5.0, so 5px.
   */
  public static int dip2px(Context context, float dipValue)
  {
    float density = context.getResources().getDisplayMetrics().density;
    return (int)(dipValue * density + 0.5F);
  }
  
  /**
   * Inverse of dip2px with the same +0.5 rounding: 5px at density 1.5 gives 3.33 + 0.5, which
   * truncates to 3dip.
   */
  public static int px2dip(Context context, float pxValue)
  {
    float density = context.getResources().getDisplayMetrics().density;
    return (int)(pxValue / density + 0.5F);
  }
  
  /**
   * Returns this app's versionCode, or 0 if its own package cannot be found; getVersion below
   * returns versionName with "version_unknown" as the fallback.
   */
  public static int getVersionCode(Context context)
  {
    try
    {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }
    return 0;
  }
  
  public static String getVersion(Context context)
  {
    try
    {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }
    return "version_unknown";
  }
  
  /**
   * Calendar.get(1) is YEAR and get(2) is the 0-based MONTH, hence the +1. The month is not
   * zero-padded and no separator is added, so a four-digit year yields a 5- or 6-character string.
   */
  public static String gaeaCurrentDate()
  {
    Calendar calendar = Calendar.getInstance();
    String year = String.valueOf(calendar.get(1));
    
    String month = String.valueOf(calendar.get(2) + 1);
    
    Log.i("GaeaGameUtil", "year: " + year);
    Log.i("GaeaGameUtil", "month: " + month);
    
    StringBuilder builder = new StringBuilder(String.valueOf(year));
    return builder.append(month).toString().trim();
  }
  
  public static boolean checkEmail(String email)
  {
    boolean matches = false;
    try
    {
      Pattern pattern = Pattern.compile("");
      Matcher matcher = pattern.matcher(email);
      
      matches = matcher.matches();
    }
    catch (Exception e) {}
    return matches;
  }
  
  /**
   * Shows an HJDialog and maps its buttons to listener codes: positive 7, close 8, negative 9. The
   * dialog is constructed with false as its last argument and is returned after show().
   */
  public static HJDialog showExitDialog(Context context, final HJGameExitDialogListener hjGameExitDialogListener)
  {
    HJDialog dialog = new HJDialog(context, new HJDialog.OnDialogClickListener()
    {
      public void positiveButtonClick()
      {
        hjGameExitDialogListener.onComplete(7);
      }
      
      public void negativeButtonClick()
      {
        hjGameExitDialogListener.onComplete(9);
      }
      
      public void closeButtonClick()
      {
        hjGameExitDialogListener.onComplete(8);
      }
    }, false);
    
    dialog.show();
    
    return dialog;
  }
  
  /**
   * Same wiring as showExitDialog, but with codes positive 1, close 2 and negative 3, and true as
   * the dialog's last argument. It reuses HJGameExitDialogListener for the callback.
   */
  public static HJDialog showLoginDialog(Context context, final HJGameExitDialogListener hjGameExitDialogListener)
  {
    HJDialog dialog = new HJDialog(context, new HJDialog.OnDialogClickListener()
    {
      public void positiveButtonClick()
      {
        hjGameExitDialogListener.onComplete(1);
      }
      
      public void negativeButtonClick()
      {
        hjGameExitDialogListener.onComplete(3);
      }
      
      public void closeButtonClick()
      {
        hjGameExitDialogListener.onComplete(2);
      }
    }, true);
    dialog.show();
    
    return dialog;
  }
  
  /**
   * Sends a GET with DefaultHttpClient using 20-second connect and socket timeouts. It returns the
   * body decoded with charset only for status 200. Any other status, and any exception including a
   * bad URL, returns null.
   */
  public static String httpGet(String url, String charset)
  {
    try
    {
      HttpClient client = new DefaultHttpClient();
      client.getParams().setParameter("http.connection.timeout", Integer.valueOf(20000));
      client.getParams().setParameter("http.socket.timeout", Integer.valueOf(20000));
      
      HttpGet httpGet = new HttpGet(url);
      httpGet.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
      
      HttpResponse response = client.execute(httpGet);
      if (response.getStatusLine().getStatusCode() == 200)
      {
        String result = EntityUtils.toString(response.getEntity(), charset);
        Log.i("GaeaGameUtil", "post return" + result);
        return result;
      }
    }
    catch (Exception e)
    {
      Log.e("GaeaGameUtil", e.toString(), e);
    }
    return null;
  }
  
  /**
   * Posts params as a form-urlencoded body in charset. Entries with null or empty values are left
   * out of both the body and the log line. Only status 200 returns the body; any other status or
   * exception returns null, so callers cannot tell a network failure from a server error. A null
   * params map throws inside the try and also gives null.
   */
  public static String httpPost(String url, Map<String, String> params, String charset)
  {
    try
    {
      List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
      
      StringBuilder builder = new StringBuilder();
      for (Map.Entry<String, String> entry : params.entrySet())
      {
        if ((entry.getValue() != null) && (entry.getValue().length() > 0))
        {
          pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
          
          builder.append(entry.getKey());
          builder.append(":");
          builder.append(entry.getValue());
          builder.append("\t");
        }
      }
      Log.i("GaeaGameUtil", new StringBuilder(String.valueOf(url)).append("\t : ").append(builder.toString()).toString());
      
      HttpClient client = new DefaultHttpClient();
      client.getParams().setParameter("http.connection.timeout", Integer.valueOf(20000));
      client.getParams().setParameter("http.socket.timeout", Integer.valueOf(20000));
      
      HttpPost httpPost = new HttpPost(url);
      httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
      httpPost.setEntity(new UrlEncodedFormEntity(pairs, charset));
      
      HttpResponse response = client.execute(httpPost);
      if (response.getStatusLine().getStatusCode() == 200)
      {
        String result = EntityUtils.toString(response.getEntity(), charset);
        Log.i("GaeaGameUtil", "post return \t : " + result);
        return result;
      }
    }
    catch (Exception e)
    {
      Log.e("GaeaGameUtil", e.toString(), e);
    }
    return null;
  }
  
  /**
   * Builds the login verification map with the fixed version "1.0", signs all entries, then adds
   * "sign". Null or empty values stay in the map but do not affect the signature. Returns null if
   * signing fails.
   */
  public static Map<String, String> getVerifyLoginPara(UserInfo userInfo, String appId, String channel, String appKey)
  {
    Map<String, String> params = new HashMap<String, String>();
    params.put("appId", appId);
    params.put("channel", channel);
    params.put("accessToken", userInfo.getToken());
    params.put("userId", userInfo.getUserId());
    
    params.put("version", "1.0");
    String sign = getHJSign(params, appKey);
    if (sign == null) {
      return null;
    }
    params.put("sign", sign);
    
    return params;
  }
  
  /**
   * Same sign-then-add pattern with channel and user id; HJSign is put only after getHJSign
   * succeeds.
   */
  public static Map<String, String> get37WanLoginPara(UserInfo userInfo, String appId, String channel, String appKey)
  {
    Map<String, String> params = new HashMap<String, String>();
    params.put("", appId);
    params.put("HJChannel", channel);
    params.put("HJUid", userInfo.getUserId());
    
    String sign = getHJSign(params, appKey);
    if (sign == null) {
      return null;
    }
    params.put("HJSign", sign);
    
    return params;
  }
  
  /**
   * Builds the order-creation map from payInfo, signs it and adds HJSign. A null amount returns
   * null before currency and product fields are read. getCurrency() must be non-null because
   * name() is called on it outside the try. The amount is stored through toString(), so its text
   * follows that type's format.
   */
  public static Map<String, String> getPayOrderPara(PayInfo payInfo, String appId, String channel, String appKey)
  {
    Map<String, String> params = new HashMap<String, String>();
    params.put("", appId);
    params.put("", payInfo.getChannelUserId());
    params.put("", payInfo.getAppUserId());
    params.put("HJServerId", payInfo.getServerId());
    params.put("HJChannel", channel);
    params.put("HJUserLevel", payInfo.getAppUserLevel());
    // Any exception while reading or converting the amount is logged and returns null, so no
    // half-built map escapes.
    try
    {
      if (payInfo.getMoneyAmount() == null) {
        return null;
      }
      params.put("HJAmount", payInfo.getMoneyAmount().toString());
    }
    catch (Exception e)
    {
      Log.e("GaeaGameUtil", e.toString(), e);
      return null;
    }
    params.put("HJCurrency", payInfo.getCurrency().name());
    
    params.put("", payInfo.getProductId());
    params.put("HJItemName", payInfo.getProductName());
    params.put("", payInfo.getPayExt());
    
    params.put("HJCallbackUrl", payInfo.getNotifyUri());
    
    params.put("HJVersion", "1.0");
    String sign = getHJSign(params, appKey);
    if (sign == null) {
      return null;
    }
    params.put("HJSign", sign);
    
  // Printed to standard output whether or not ENABLE_LOG is set.
  System.out.println(" HJGameUtil :  --HJAppId: " + (String)params.get("") + "" + (String)params.get("") + "" + 
      (String)params.get("") + " --HJServerId: " + (String)params.get("HJServerId") + " --HJChannel: " + 
      (String)params.get("HJChannel") + " --HJAmount: " + (String)params.get("HJAmount") + " --HJCurrency: " + 
      (String)params.get("HJCurrency") + "" + (String)params.get("") + " --HJItemName: " + 
      (String)params.get("HJItemName") + "" + (String)params.get("") + " --HJCallbackUrl: " + 
      (String)params.get("HJCallbackUrl") + " --HJVersion: " + (String)params.get("HJVersion") + 
      " --HJSign: " + (String)params.get("HJSign"));
    
    return params;
  }
  
  /**
   * Same as the four-argument getPayOrderPara, plus HJImeil set to imei. getHJSign skips null or
   * empty values, so a null imei gives the same signature as the map without it.
   */
  public static Map<String, String> getPayOrderPara(PayInfo payInfo, String appId, String channel, String appKey, String imei)
  {
    Map<String, String> params = new HashMap<String, String>();
    params.put("", appId);
    params.put("", payInfo.getChannelUserId());
    params.put("", payInfo.getAppUserId());
    params.put("HJServerId", payInfo.getServerId());
    params.put("HJChannel", channel);
    params.put("HJUserLevel", payInfo.getAppUserLevel());
    params.put("HJImeil", imei);
    
    try
    {
      if (payInfo.getMoneyAmount() == null) {
        return null;
      }
      params.put("HJAmount", payInfo.getMoneyAmount().toString());
    }
    catch (Exception e)
    {
      Log.e("GaeaGameUtil", e.toString(), e);
      return null;
    }
    params.put("HJCurrency", payInfo.getCurrency().name());
    
    params.put("", payInfo.getProductId());
    params.put("HJItemName", payInfo.getProductName());
    params.put("", payInfo.getPayExt());
    
    params.put("HJCallbackUrl", payInfo.getNotifyUri());
    
    params.put("HJVersion", "1.0");
    String sign = getHJSign(params, appKey);
    if (sign == null) {
      return null;
    }
    params.put("HJSign", sign);
    
  System.out.println(" HJGameUtil :  --HJAppId: " + (String)params.get("") + "" + (String)params.get("") + "" + 
      (String)params.get("") + " --HJServerId: " + (String)params.get("HJServerId") + " --HJChannel: " + 
      (String)params.get("HJChannel") + " --HJAmount: " + (String)params.get("HJAmount") + " --HJCurrency: " + 
      (String)params.get("HJCurrency") + "" + (String)params.get("") + " --HJItemName: " + 
      (String)params.get("HJItemName") + "" + (String)params.get("") + " --HJCallbackUrl: " + 
      (String)params.get("HJCallbackUrl") + " --HJVersion: " + (String)params.get("HJVersion") + 
      " --HJSign: " + (String)params.get("HJSign"));
    
    return params;
  }
  
  /**
   * Returns null for a null or empty map, or if an exception occurs. Keys are sorted in String
   * natural order by UTF-16 code unit, so uppercase sorts before lowercase, and only values enter
   * the joined string. For example, {HJChannel=c1, HJUid=u9} with appKey K sorts HJChannel first
   * ('C' before 'U') and passes "c1#u9#K" to Md5Util.md5.
   */
  public static String getHJSign(Map<String, String> params, String appKey)
  {
    try
    {
      if ((params == null) || (params.isEmpty())) {
        return null;
      }
      Object[] keys = params.keySet().toArray();
      Arrays.sort(keys);
      
      // Non-empty values in sorted key order, each followed by '#', then the key
      StringBuilder builder = new StringBuilder();
      for (Object key : keys)
      {
        String value = (String)params.get(key);
        if ((value != null) && (value.length() > 0))
        {
          builder.append(value);
          builder.append("#");
        }
      }
      // Logged before appKey is appended, so the key itself does not appear in this line.
      Log.i("GaeaGameUtil", builder.toString());
      builder.append(appKey);
      return Md5Util.md5(builder.toString());
    }
    catch (Exception e)
    {
      Log.e("GaeaGameUtil", e.toString(), e);
    }
    return null;
  }
  
  /**
   * Parses result as a JSON object and returns a field only when the checked field reads as "0".
   * optString turns an integer 0 into "0", so numeric and string zeros both pass. Null, empty or
   * unparseable input, or any other value, gives null. A missing field gives an empty string
   * rather than null.
   */
  public static String parseOrderIdFromPayResult(String result)
  {
    try
    {
      if ((result != null) && (result.length() > 0))
      {
        JSONObject jsonObject = new JSONObject(result);
        if ("0".equals(jsonObject.optString("")))
        {
          String orderId = jsonObject.optString("");return orderId;
        }
        return null;
      }
    }
    catch (Exception e)
    {
      Log.e("GaeaGameUtil", e.toString(), e);
    }
    return null;
  }
  
  /**
   * Same checks as parseOrderIdFromPayResult, returning HJOrderTime, or an empty string when that
   * field is absent.
   */
  public static String parseOrderTimeFromPayResult(String result)
  {
    try
    {
      if ((result != null) && (result.length() > 0))
      {
        JSONObject jsonObject = new JSONObject(result);
        if ("0".equals(jsonObject.optString("")))
        {
          String orderTime = jsonObject.optString("HJOrderTime");return orderTime;
        }
        return null;
      }
    }
    catch (Exception e)
    {
      Log.e("GaeaGameUtil", e.toString(), e);
    }
    return null;
  }
  
  /**
   * Same checks again, returning the reply's HJSign, or an empty string when it is absent.
   */
  public static String parseOrderSignFromPayResult(String result)
  {
    try
    {
      if ((result != null) && (result.length() > 0))
      {
        JSONObject jsonObject = new JSONObject(result);
        if ("0".equals(jsonObject.optString("")))
        {
          String orderSign = jsonObject.optString("HJSign");return orderSign;
        }
        return null;
      }
    }
    catch (Exception e)
    {
      Log.e("GaeaGameUtil", e.toString(), e);
    }
    return null;
  }
  
  /**
   * Same checks, but returns the whole parsed object; callers get null rather than an object for
   * any non-"0" reply.
   */
  public static JSONObject parseResult2Json(String result)
  {
    try
    {
      if ((result != null) && (result.length() > 0))
      {
        JSONObject jsonObject = new JSONObject(result);
        if ("0".equals(jsonObject.optString("")))
        {
          JSONObject parsed = jsonObject;return parsed;
        }
        return null;
      }
    }
    catch (Exception e)
    {
      Log.e("GaeaGameUtil", e.toString(), e);
    }
    return null;
  }
  
  public static Map<String, String> verifyLoginTokenPara(UserInfo userInfo, String appId, String channel, String appKey)
  {
    Map<String, String> params = new HashMap<String, String>();
    params.put("", appId);
    params.put("HJChannel", channel);
    params.put("HJToken", userInfo.getToken());
    params.put("HJUid", userInfo.getUserId());
    // A null ext is stored as an empty string so the map holds no null value. getHJSign skips
    // empty values, so the signature is the same either way.
    if (userInfo.getExt() != null) {
      params.put("", userInfo.getExt());
    } else {
      params.put("", "");
    }
    String sign = getHJSign(params, appKey);
    if (sign == null) {
      return null;
    }
    params.put("HJSign", sign);
    
    return params;
  }
  
  /**
   * Builds the pay-callback map with channel, amount, extraValue and version "1.0", signs it and
   * adds HJSign. A null amount, or an exception while reading it, returns null before signing.
   */
  public static Map<String, String> getPayCallbackPara(PayInfo payInfo, String appId, String channel, String extraValue, String appKey)
  {
    Map<String, String> params = new HashMap<String, String>();
    params.put("", appId);
    params.put("", payInfo.getChannelUserId());
    
    params.put("HJChannel", channel);
    try
    {
      if (payInfo.getMoneyAmount() == null) {
        return null;
      }
      params.put("HJAmount", payInfo.getMoneyAmount().toString());
    }
    catch (Exception e)
    {
      Log.e("GaeaGameUtil", e.toString(), e);
      return null;
    }
    params.put("", extraValue);
    params.put("HJVersion", "1.0");
    String sign = getHJSign(params, appKey);
    if (sign == null) {
      return null;
    }
    params.put("HJSign", sign);
    
    return params;
  }
  
  /**
   * Callback for showExitDialog and showLoginDialog. onComplete receives the code tied to the
   * pressed button: 1 to 3 for the login dialog, 7 to 9 for the exit dialog.
   */
  public static abstract interface HJGameExitDialogListener
  {
    public abstract void onComplete(int code);
  }
}
