package org.torlador.android.sahar.util;

import java.util.regex.Pattern;

/**
 * Input rules of the login, sign-up and account screens: mainland mobile numbers, resident ID
 * numbers, passwords of 8 to 16 letters and digits, and bank card numbers by the Luhn check.
 */
public class RegularUtils {

    /**
     * Eleven digits starting with 1 and a second digit from 3 to 9, e.g. 13812345678.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 8 to 16 characters, letters and digits only, with at least one of each
     * ("8-16位字母和数字组合").
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,16}$");

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * The 18-character resident ID format that EditTextFormatUtil.isIdNumber already checks.
     */
    public static boolean isIdCardNo(String idCardNo) {
        return idCardNo != null && EditTextFormatUtil.isIdNumber(idCardNo);
    }

    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * Luhn check of a bank card number of 12 to 19 digits: from the right, every second digit is
     * doubled (less 9 when above 9) and the sum must be a multiple of 10.
     */
    public static boolean matchLuhn(String cardNo) {
        if (cardNo == null || !cardNo.matches("^\\d{12,19}$")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        for (int i = cardNo.length() - 1; i >= 0; i--) {
            int d = cardNo.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }
}
