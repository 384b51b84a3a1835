/*
 * Maps comma-separated template field names to values given in the same order.
 */
package com.fenlenex.message.utils;

import java.util.HashMap;
import java.util.Map;

public class JSONParseMessageTemplateUtil {

	public static Map<String, String> getTemplateParam(String template, String... param) {
		Map<String, String> map = new HashMap<>();
		String[] templates = template.split(MessageSplitConstent.FIELD_SPLIT);
		for (int i = 0; i < templates.length; i++) {
			// Needs at least as many values as fields, and a repeated field keeps its last value.
			map.put(templates[i], param[i]);
		}
		return map;
	}
}
