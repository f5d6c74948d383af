/*
 * Reads a text file from the app's assets line by line and returns its contents as one string.
 */
package org.torlador.android.sahar.ui.home.activity;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Line breaks are dropped because readLine strips them, so a file with lines "a"
                // and "b" yields "ab".
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // Failures are only logged, and the caller gets whatever was read, which is an empty
            // string if the asset could not be opened.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
