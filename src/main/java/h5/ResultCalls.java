package h5;

/** kotlin.ResultKt.throwOnFailure in its JVM form (internal to Kotlin code), for h5.f_2.L0. */
final class ResultCalls {
    private ResultCalls() {
    }

    static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
