/*
 * Entry point installed in the service component. Hilt_ZensazoMessagingService.inject reaches it
 * by casting the component, and its method fills the service's injected fields.
 */
package me.zensazo.main.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ZensazoMessagingService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ZensazoMessagingService_GeneratedInjector {
  void injectZensazoMessagingService(ZensazoMessagingService zensazoMessagingService);
}
