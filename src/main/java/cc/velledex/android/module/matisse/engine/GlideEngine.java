package cc.velledex.android.module.matisse.engine;

import org.torlador.android.sahar.util.GlideImageEngine;

/**
 * The picker's Glide image engine; the same as the app's GlideImageEngine under the name the
 * library uses.
 */
public class GlideEngine extends GlideImageEngine {
}
