/*
 * Defines three Compose composition locals used for styling. Each uses structural equality, so
 * readers recompose only when a newly provided value is not equal to the old one. When no value is
 * provided above a reader, each falls back to its own DefaultValueProvider constant.
 */
package app.bootstrap;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class PaletteHolder {
    public static final ProvidableCompositionLocal primaryStyle = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), DefaultValueProvider.NULL_PROVIDER_ALT);
    public static final ProvidableCompositionLocal secondaryStyle = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), DefaultValueProvider.FALSE_PROVIDER);
    public static final ProvidableCompositionLocal tertiaryStyle = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), DefaultValueProvider.NULL_PROVIDER);
}
