/*
 * Holds one entry's English, Kurdish, Arabic, Persian and Turkish texts plus a current text the
 * history list shows; constructor arguments follow that order.
 */
package com.sylatra.rebindictionary;

public class myWords {

	String myStringEnglish,myStringKurdish,myStringArabic,myStringPersian,myStringTurkish,myStringCurrent;
	
	public myWords(String english,String kurdsih,String arabic,String persian,String turkish,String current){
		
		this.myStringEnglish = english;
		this.myStringKurdish = kurdsih;
		this.myStringArabic = arabic;
		this.myStringPersian = persian;
		this.myStringTurkish = turkish;
		this.myStringCurrent = current;
	}
}
