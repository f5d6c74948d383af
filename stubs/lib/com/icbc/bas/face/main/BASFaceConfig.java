/*
 * Stand-in for the face SDK's BASFaceConfig (com.icbc.bas.face.main): the public name of the
 * liveness settings, parsed and passed on by BASFaceBaseConfig.
 */
package com.icbc.bas.face.main;

import com.icbc.bas.face.base.BASFaceBaseConfig;

public class BASFaceConfig extends BASFaceBaseConfig {
    public BASFaceConfig(String extraConfig) {
        super(extraConfig);
    }
}
