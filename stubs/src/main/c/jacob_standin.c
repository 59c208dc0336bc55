/*
 * Stand-in for JACOB's Windows DLL (jacob-1.18-x64.dll / -x86.dll), which cannot run here.
 * It exports nothing: the stand-in JACOB classes in stubs/src/main/java do their work in Java.
 * The build compiles it with gcc into the test classpath, so that JacobDllLoader extracts and
 * loads a real library on this machine.
 */
static const char jacob_standin[] = "JACOB stand-in";
