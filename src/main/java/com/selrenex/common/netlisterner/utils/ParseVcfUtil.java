/*
 * Reads the file line by line as UTF-8, opening a contact at BEGIN:VCARD and adding it to the
 * result at END:VCARD. Property names are matched without regard to case. Lines outside a card,
 * and a card with no END line, are not returned.
 */
package com.selrenex.common.netlisterner.utils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the contacts of a vCard file (.vcf): each card's name (FN) and first phone number (TEL).
 */
public class ParseVcfUtil {

    public static class ContactInfo {
        private String name;
        private String tel;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    public static List<ContactInfo> parseVcf(String path) throws IOException {
        List<ContactInfo> contacts = new ArrayList<>();
        ContactInfo contact = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String upper = line.toUpperCase();
                int colon = line.indexOf(':');
                if (upper.startsWith("BEGIN:VCARD")) {
                    contact = new ContactInfo();
                } else if (upper.startsWith("END:VCARD") && contact != null) {
                    contacts.add(contact);
                    contact = null;
                } else if (contact != null && colon > 0) {
                    String value = line.substring(colon + 1).trim();
                    // colon == 2 matches FN:, and a ';' at index 2 matches FN with parameters, so
                    // a longer property name that starts with FN is ignored.
                    if (upper.startsWith("FN") && (colon == 2 || line.charAt(2) == ';')) {
                        contact.setName(value);
                    } else if (upper.startsWith("TEL") && contact.getTel() == null) {
                        contact.setTel(value);
                    }
                }
            }
        }
        return contacts;
    }
}
