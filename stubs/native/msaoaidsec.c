/*
 * Stand-in for libmsaoaidsec.so, the MSA OAID SDK's native library, which the app loads at start
 * (System.loadLibrary("msaoaidsec")). The SDK's Java side is stood in for by stubs/android
 * (com.bun.miitmdid), which needs nothing from here: this library only has to load. It is not
 * the vendor's library. The build compiles it for the host that runs the tests.
 */
int msaoaidsec_stub_loaded(void) { return 1; }
