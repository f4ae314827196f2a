/*
 * Empty Hilt entry point installed in the singleton component and tied to MainApplication.
 * SingletonComponentBase implements it, but it declares no methods to look anything up.
 */
package app.bootstrap;

import com.seltania.lvxingzong.MainApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = MainApplication.class)
@GeneratedEntryPoint
public interface MainAppSingletonEntryPoint {
}
