/*
 * Maps a goods id to the product code handed to the payment SDK, using a static table filled on
 * the first lookup.
 */
package com.velreren.pay.other;

import java.util.HashMap;
import java.util.Map;

public class PayCode {

	/**
	 * Null until the first lookup fills it; each later lookup reuses the same map.
	 */
	private static Map<Integer, String> payCodeMap = null;

	/**
	 * Each key maps to B followed by its own digits, e.g. 205 to B205; keys sit in sparse runs
	 * 200-211, 221-228, 241-249, 262-263, 300-316 and 400.
	 */
	private static Map<Integer, String> getPayCodeMap() {
		if (payCodeMap == null) {
			payCodeMap = new HashMap<Integer, String>();
			payCodeMap.put(200, "B200");
			payCodeMap.put(201, "B201");
			payCodeMap.put(202, "B202");
			payCodeMap.put(203, "B203");
			payCodeMap.put(204, "B204");
			payCodeMap.put(205, "B205");
			payCodeMap.put(206, "B206");
			payCodeMap.put(207, "B207");
			payCodeMap.put(208, "B208");
			payCodeMap.put(209, "B209");
			payCodeMap.put(210, "B210");
			payCodeMap.put(211, "B211");

			payCodeMap.put(221, "B221"); 
			payCodeMap.put(222, "B222"); 
			payCodeMap.put(223, "B223"); 
			payCodeMap.put(224, "B224"); 
			payCodeMap.put(225, "B225"); 
			payCodeMap.put(226, "B226"); 
			payCodeMap.put(227, "B227"); 
			payCodeMap.put(228, "B228"); 

			payCodeMap.put(241, "B241"); 
			payCodeMap.put(242, "B242"); 
			payCodeMap.put(243, "B243"); 
			payCodeMap.put(244, "B244"); 
			payCodeMap.put(245, "B245"); 
			payCodeMap.put(246, "B246"); 
			payCodeMap.put(247, "B247"); 
			payCodeMap.put(248, "B248"); 

			payCodeMap.put(300, "B300");
			payCodeMap.put(301, "B301"); 
			payCodeMap.put(302, "B302"); 
			payCodeMap.put(303, "B303"); 
			payCodeMap.put(304, "B304");
			payCodeMap.put(305, "B305"); 
			payCodeMap.put(306, "B306"); 
			payCodeMap.put(307, "B307"); 
			payCodeMap.put(308, "B308"); 
			payCodeMap.put(309, "B309"); 
			payCodeMap.put(310, "B310"); 
			payCodeMap.put(311, "B311"); 
			payCodeMap.put(312, "B312"); 
			payCodeMap.put(313, "B313"); 
			payCodeMap.put(314, "B314"); 
			payCodeMap.put(315, "B315"); 
			payCodeMap.put(316, "B316"); 
			
			payCodeMap.put(400, "B400");
			payCodeMap.put(249, "B249");
			payCodeMap.put(262, "B262");
			payCodeMap.put(263, "B263");
		}

		return payCodeMap;
	}
	
	/**
	 * Returns null for any gid outside the table, e.g. 212 or 250; OtherpayAgent.pay treats that
	 * as an item that cannot be bought.
	 */
	public static String getPayCode(int gid) {
		String ret = null;
		Map<Integer, String> map = getPayCodeMap();
		if (null != map) {
			ret = map.get(gid);
		}
		
		return ret;
	}
}
