/*
 * Holds one contact's name, with lists of phone numbers and email addresses; each entry pairs a
 * number or address with an int type.
 */
package com.selrenex.box.data;

import java.util.ArrayList;
import java.util.List;

public class ContactInfo {
    /**
     * 联系人
     */
    private String mName = "";
    /**
     * 电话号码
     */
    private List<PhoneInfo> mPhones = new ArrayList<PhoneInfo>();
    /**
     * 邮箱
     */
    private List<EmailInfo> mEmails = new ArrayList<EmailInfo>();

    public static class PhoneInfo {
        public String mNumber;
        public int mType;
    }

    public static class EmailInfo {
        public String mEmail;
        public int mType;
    }

    /**
     * Only the name is set here. Phones and emails start as empty lists, not null.
     */
    public ContactInfo(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /**
     * Returns the live list, so entries added by a caller are kept by this contact.
     */
    public List<PhoneInfo> getPhoneList() {
        return mPhones;
    }

    /**
     * Replaces the list reference, and later getPhoneList calls return the passed list itself.
     */
    public void setPhoneList(List<PhoneInfo> list) {
        mPhones = list;
    }

    public List<EmailInfo> getEmailList() {
        return mEmails;
    }

    public void setEmailList(List<EmailInfo> list) {
        mEmails = list;
    }

    @Override
    public String toString() {
        return "Name:" + mName + " Phones:" + mPhones + "  Emails:" + mEmails;
    }
}
