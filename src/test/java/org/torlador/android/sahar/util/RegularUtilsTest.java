/*
 * Checks each RegularUtils rule with inputs it must accept and inputs it must reject. Each
 * rejected input differs from a valid one in one respect: the prefix, the length, a character or
 * the check digit.
 */
package org.torlador.android.sahar.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The input rules that the login, sign-up and wallet screens check before calling the backend. */
public class RegularUtilsTest {

    @Test
    public void phoneNumbersAreElevenDigitsOfAMobileRange() {
        assertTrue(RegularUtils.isPhone("13812345678"));
        assertTrue(RegularUtils.isPhone("19912345678"));
        // Its second digit is 2, which is rejected, while 3 and 9 pass.
        assertFalse(RegularUtils.isPhone("12812345678"));
        assertFalse(RegularUtils.isPhone("1381234567"));
        assertFalse(RegularUtils.isPhone("138123456789"));
        assertFalse(RegularUtils.isPhone("1381234567a"));
        // Null gives false rather than an exception.
        assertFalse(RegularUtils.isPhone(null));
    }

    @Test
    public void passwordsAreEightToSixteenLettersAndDigitsWithBoth() {
        assertTrue(RegularUtils.isPassword("abc12345"));
        assertTrue(RegularUtils.isPassword("abcdefgh12345678"));
        assertFalse(RegularUtils.isPassword("abc1234"));
        // At 17 characters it is one over the limit, while the 16-character value above passes.
        assertFalse(RegularUtils.isPassword("abcdefgh123456789"));
        assertFalse(RegularUtils.isPassword("abcdefgh"));
        assertFalse(RegularUtils.isPassword("12345678"));
        // The space fails the letters-and-digits rule even at a valid length.
        assertFalse(RegularUtils.isPassword("abc 12345"));
    }

    @Test
    public void idNumbersAreSeventeenDigitsAndADigitOrX() {
        assertTrue(RegularUtils.isIdCardNo("11010519491231002X"));
        assertTrue(RegularUtils.isIdCardNo("110105194912310021"));
        assertFalse(RegularUtils.isIdCardNo("1101051949123100"));
        // Only X may stand in for the last digit.
        assertFalse(RegularUtils.isIdCardNo("11010519491231002Y"));
    }

    @Test
    public void bankCardNumbersPassTheLuhnCheck() {
        assertTrue(RegularUtils.matchLuhn("6222021234567890128"));
        // Same digits as the valid card except the last, so the Luhn sum no longer checks.
        assertFalse(RegularUtils.matchLuhn("6222021234567890123"));
        assertFalse(RegularUtils.matchLuhn("62220212"));
    }
}
