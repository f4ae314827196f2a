package app.ui.listener

import app.metadata.MetadataListener
import app.metadata.MetadataResult
import app.name.ClassId
import app.reflect.specialbuiltins.AnnotationNames
import app.source.SourceElement
import kotlin.jvm.internal.Ref

class ConsumedFlagListener(val ref: Ref.BooleanRef) : MetadataListener {
    override fun visitEnd() {}

    override fun visitAnnotation(metadata: ClassId, element: SourceElement): MetadataResult? {
        // Only records whether the marker annotation was seen.
        if (metadata == AnnotationNames.MARKER_ID) {
            // The flag is only ever set to true, never cleared, so a single match sticks. The
            // method always returns null.
            ref.element = true
        }
        return null
    }
}
