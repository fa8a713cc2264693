/*
 * Holds one shared CsiUrlBuilder_Factory instance, created when the class is first loaded.
 */
package app.csi;

import com.google.android.gms.ads.nonagon.util.logging.csi.CsiUrlBuilder_Factory;

public abstract class CsiUrlBuilderHolder {
    public static final CsiUrlBuilder_Factory urlBuilderFactory = new CsiUrlBuilder_Factory();
}
