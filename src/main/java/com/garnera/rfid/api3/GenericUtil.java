package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
 * Helpers on the strings the native layer hands back.
 */
class GenericUtil
{
	/**
	 * Splits text at each occurrence of the literal separator. Every piece is kept, empty ones
	 * included, so "A##B#" gives "A", "", "B" and "".
	 */
	static String[] split(String text, String separator)
	{
		ArrayList<String> pieces = new ArrayList<String>();
		int start = 0;
		int index = text.indexOf(separator, start);
		while (index >= 0)
		{
			pieces.add(text.substring(start, index));
			// Resumes after the whole separator, so matches never overlap: "###" split at "##"
			// gives "" and "#".
			start = index + separator.length();
			index = text.indexOf(separator, start);
		}
		// Adds the tail after the last separator, so text without a separator gives one piece.
		pieces.add(text.substring(start));
		return pieces.toArray(new String[pieces.size()]);
	}
}
