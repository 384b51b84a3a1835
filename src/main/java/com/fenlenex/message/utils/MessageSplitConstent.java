/*
 * Delimiter strings and a prefix constant; FIELD_SPLIT separates template fields.
 */
package com.fenlenex.message.utils;

public interface MessageSplitConstent {
	String ACCOUNT_SPLIT = ";";
	String PHONE_AREA_SPLIT = "-";
	String FIELD_SPLIT = ",";
	String JSL_PREFIX = "JSL-message-util-";
}
