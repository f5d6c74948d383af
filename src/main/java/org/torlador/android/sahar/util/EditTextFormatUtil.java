package org.torlador.android.sahar.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @fileName：org.torlador.android.sahar.util.EditTextFormatUtil
 * @describe：输入框格式化工具类
 */
public class EditTextFormatUtil {
    private EditTextFormatUtil() {
    }

    /**
     * 设置输入框内容为身份证格式（0-9和18位的x）
     *
     * @param editText
     */
    public static void formatIdCard(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tSource = s.toString();
                if (TextUtils.isEmpty(tSource)) return;
                String tPattern = "[^0-9]", tPattern1 = "[^0-9xX]";
                String tInput = tSource;
                if (tSource.length() >= 18) {
                    tInput = replaceAllMy(tSource.substring(0, 17), tPattern) + tSource.substring(17, tSource.length());
                    tPattern = tPattern1;
                }
                String tDes = replaceAllMy(tInput, tPattern);
                tDes = tDes.substring(0, Math.min(tDes.length(), 18));
                if (TextUtils.equals(tSource, tDes)) return;
                editText.setText(tDes);
                int tIndex = start + 1, tDesLength = tDes.length();
                if (tIndex > tDesLength) tIndex = tDesLength;
                editText.setSelection(tIndex);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 设置输入框内容为手机号格式（0-9）
     *
     * @param editText
     */
    public static void formatPhone(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tSource = s.toString();
                if (TextUtils.isEmpty(tSource)) {
                    return;
                }
                String tDes = replaceAllMy(tSource, "[^0-9]");
                if (tDes.length() > 11) {
                    tDes = tDes.substring(0, 11);
                }
                if (TextUtils.equals(tSource, tDes)) return;
                editText.setText(tDes);
                int tIndex = start + 1;
                int tDesLength = tDes.length();
                if (tIndex > tDesLength) tIndex = tDesLength;
                editText.setSelection(tIndex);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 设置输入框内容为字母和数字（0-9a-zA-Z）
     *
     * @param editText
     */
    public static void formatNumberLetter(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tSource = s.toString();
                if (TextUtils.isEmpty(tSource)) {
                    return;
                }
                String tDes = replaceAllMy(tSource, "[^0-9a-zA-Z]");
                if (TextUtils.equals(tDes, tSource)) return;
                editText.setText(tDes);
                int tIndex = start + 1;
                int tDesLength = tDes.length();
                if (tIndex > tDesLength) tIndex = tDesLength;
                editText.setSelection(tIndex);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 设置输入框内容为数字和大写字母（0-9A-Z）
     *
     * @param editText
     */
    public static void formatNumberCapitalLetter(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tSource = s.toString();
                if (TextUtils.isEmpty(tSource)) {
                    return;
                }
                int tLength = tSource.length();
                StringBuilder tBuilder = new StringBuilder();
                for (int i = 0; i < tLength; i++) {
                    char tChar = tSource.charAt(i);
                    if ((tChar >= '0' && tChar <= '9')
                            || (tChar >= 'A' && tChar <= 'Z')
                            || (tChar >= 'a' && tChar <= 'z')) {
                        if (tChar >= 'a') {
                            tChar = (char) (tChar - 32);
                        }
                        tBuilder.append(tChar);
                    }
                }
                String tDes = tBuilder.toString();
                if (TextUtils.equals(tDes, tSource)) return;
                editText.setText(tDes);
                if (start > 0 || start == 0 && tDes.length() > 0) {
                    start = Math.min(start + 1, tDes.length());
                    editText.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 设置输入框内容为数字和小写字母（0-9a-z）
     *
     * @param editText
     */
    public static void formatNumberLowercaseLetter(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tSource = s.toString();
                if (TextUtils.isEmpty(tSource)) {
                    return;
                }
                int tLength = tSource.length();
                StringBuilder tBuilder = new StringBuilder();
                for (int i = 0; i < tLength; i++) {
                    char tChar = tSource.charAt(i);
                    if ((tChar >= '0' && tChar <= '9')
                            || (tChar >= 'A' && tChar <= 'Z')
                            || (tChar >= 'a' && tChar <= 'z')) {
                        if (tChar >= 'A' && tChar <= 'Z') {
                            tChar = (char) (tChar + 32);
                        }
                        tBuilder.append(tChar);
                    }
                }
                String tDes = tBuilder.toString();
                if (TextUtils.equals(tDes, tSource)) return;
                editText.setText(tDes);
                int tIndex = start + 1;
                int tDesLength = tDes.length();
                if (tIndex > tDesLength) tIndex = tDesLength;
                editText.setSelection(tIndex);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 设置输入框内容去除表情
     *
     * @param editText
     */
    public static void formatRemoveEmoji(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tSource = s.toString();
                if (TextUtils.isEmpty(tSource)) {
                    return;
                }
                String tDes = replaceAllMy(tSource, "[^\\u0000-\\uFFFF]");
                if (TextUtils.equals(tDes, tSource)) return;
                editText.setText(tDes);
                if (start > tDes.length()) start = tDes.length();
                editText.setSelection(start);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * 判断身份证格式是否正确
     *
     * @param idNum
     * @return
     */
    public static boolean isIdNumber(String idNum) {
        String reg = "^(\\d{6})(\\d{4})(\\d{2})(\\d{2})(\\d{3})([0-9]|x|X)$";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(idNum);
        return m.find();
    }

    /**
     * 通过正则表达式处理内容
     *
     * @param s     源数据
     * @param regex 正则表达式
     * @return
     */
    public static String replaceAllMy(String s, String regex) {
        return replaceAllMy(s, regex, "");
    }

    /**
     * 通过正则表达式处理内容
     *
     * @param s
     * @param regex       正则表达式
     * @param replacement 要替换成的内容
     * @return
     */
    public static String replaceAllMy(String s, String regex, String replacement) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(s);
        return matcher.replaceAll(replacement);
    }
}
