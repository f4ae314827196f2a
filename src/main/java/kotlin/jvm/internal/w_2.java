package kotlin.jvm.internal;

import kotlin.reflect.KClass;

/** R8's name for kotlin.jvm.internal.Reflection's factory (a): getOrCreateKotlinClass (b). */
public final class w_2 {
    public static final w_2 a = new w_2();

    private w_2() {
    }

    /** Intrinsics.sanitizeStackTrace (package-private), as R8's merged e5.b_2.d1 calls it. */
    public static <T extends Throwable> T sanitize(T throwable, String className) {
        return Intrinsics.sanitizeStackTrace(throwable, className);
    }

    public KClass<?> b(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
