/*
 * Declares the entry point, installed in the service component, that Hilt_ZensazoService casts its
 * component to so it can call injectZensazoService on itself.
 */
package me.zensazo.main.ui.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZensazoService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ZensazoService_GeneratedInjector {
  void injectZensazoService(ZensazoService zensazoService);
}
