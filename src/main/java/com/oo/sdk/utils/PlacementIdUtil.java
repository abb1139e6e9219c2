/*
 * Reads an encrypted JSON asset, decrypts it with AESUtils and copies one top-level object of it
 * into a string map. getPlacements parses the asset again on every call for the requested
 * platform. getOtherPlacements parses the "other" section once and keeps it in a static cache.
 * Parse failures are logged and give an empty or partial map rather than an exception.
 */
package com.oo.sdk.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class PlacementIdUtil {
	private final static String placementIdJson = "placementId.json";

	/**
	 * Filled on the first getOtherPlacements call and never refreshed, so an empty map from a
	 * failed parse also stays cached.
	 */
	private static Map<String, String> otherPlacements;

	private static String getFromAssets(Context context, String fileName){
		try {
			InputStreamReader inputReader = new InputStreamReader( context.getResources().getAssets().open(fileName));
			BufferedReader bufReader = new BufferedReader(inputReader);
			String line = "";
			StringBuilder result = new StringBuilder();
			while((line = bufReader.readLine()) != null)
				result.append(line);
			return result.toString();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Returns null when the asset can't be opened or read.
	 */
	public static byte[] getFromAssetsAes(Context context,String fileName)  {
		try (InputStream in = context.getResources().getAssets().open(fileName)) {
			//直到文件的结尾，将文件的内容存入字节数组中
			byte[] bytes = new byte[in.available()];
			in.read(bytes);
			return bytes;
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	private static Map<String, String> getPlacementIdMap(Context context, String assetFile, String platform) {

		Map<String, String> placements = new LinkedHashMap<String, String>();

		try {
			//获取解密的jsonStr
			byte[] decodeBytes = AESUtils.decrypt(getFromAssetsAes(context, assetFile), "AES_KEY_16_BYTES");
			// Decoded with the platform's default charset.
			String json = new String(decodeBytes);
			// A missing platform section throws here, which leaves the map empty.
			JSONObject platformPlacements = new JSONObject(json).getJSONObject(platform);
			Iterator<String> iterator = platformPlacements.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				// Each value is cast to String, so a number or nested object under a key throws
				// and ends the loop; entries copied before it stay in the returned map.
				String value = (String) platformPlacements.get(key);
				placements.put(key, value);
			}
		} catch (Throwable t) {
			t.printStackTrace();
			LogUtil.e("渠道配置文件解析失败，请查看配置文件格式是否正确。" + platform);
		}

		return placements;
	}

	public static Map<String, String> getPlacements(Context context, String platform) {
		return getPlacementIdMap(context, placementIdJson, platform);
	}

	public static Map<String, String> getOtherPlacements(Context context) {
		if (otherPlacements == null) {
			otherPlacements = getPlacementIdMap(context, placementIdJson, "other");
		}
		return  otherPlacements;
	}
}
