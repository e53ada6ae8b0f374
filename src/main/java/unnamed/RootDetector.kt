/*
 * Decides whether the device looks rooted by running checks in a fixed order and returning true at
 * the first positive one. The order is: a test-keys build tag, a Superuser APK file, su or busybox
 * in known directories, starting su, root-manager or root-hiding app data directories with a
 * build-property check between them, and a writable /system. Each check catches its own exceptions
 * and counts a failure as a negative result. The lists it reads are fixed arrays and map fields,
 * and no state changes between calls.
 */
package unnamed

import android.os.Build
import java.io.File

object RootDetector {

    /**
     * Each entry is joined to a binary name by plain concatenation, so it must end with a slash:
     * "/system/xbin/" + "su" gives "/system/xbin/su".
     */
    @JvmField
    val rootPaths = arrayOf(
        "/sbin/",
        "/system/bin/",
        "/system/xbin/",
        "/system/sd/xbin/",
        "/system/bin/failsafe/",
        "/system/bin/.ext/",
        "/system/usr/we-need-root/",
        "/data/local/xbin/",
        "/data/local/bin/",
        "/data/local/"
    )

    /**
     * Only the first element is read.
     */
    @JvmField
    val superuserApks = arrayOf(
        "/system/app/Superuser.apk"
    )

    /**
     * Checked by whether /data/data/<package> exists, not through a package lookup.
     */
    @JvmField
    val rootManagerPackages = arrayOf(
        "com.noshufou.superuser",
        "com.noshufou.superuser.elite",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.thirdparty.superuser",
        "com.yellowes.su",
        "com.koushikdutta.rommanager",
        "com.koushikdutta.rommanager.license",
        "com.dimonvideo.luckypatcher",
        "com.chelpus.lackypatch",
        "com.ramdroid.appquarantine",
        "com.ramdroid.appquarantinepro",
        "com.topjohnwu.magisk"
    )

    @JvmField
    val hideRootPackages = arrayOf(
        "com.devadvance.rootcloak",
        "com.devadvance.rootcloakplus",
        "de.robv.android.xposed.installer",
        "com.saurik.substrate",
        "com.zachspong.temprootremovejb",
        "com.amphoras.hidemyroot",
        "com.amphoras.hidemyrootadfree",
        "com.formyhm.hiderootPremium",
        "com.formyhm.hideroot"
    )

    /**
     * Maps a property name to the value that counts as positive; one match is enough.
     */
    @JvmField
    val buildProps: Map<String, String> = mapOf(
        "ro.debuggable" to "1",
        "ro.secure" to "0"
    )

    @JvmStatic
    fun isRooted(): Boolean {

        val isBuildTestKeys =
            try {
                // Build.TAGS may be null; the safe call and "== true" make null count as false.
                Build.TAGS?.contains("test-keys") == true
            } catch (e: Exception) {
                false
            }
        if (isBuildTestKeys) return true


        val foundSuperuserApk = try {
            val superuserApkFile = File(superuserApks[0])
            superuserApkFile.exists()
        } catch (e: Exception) {
            false
        }

        // The nested ifs run each later check only when all earlier ones were negative; any
        // positive one skips to the final return true.
        if (!foundSuperuserApk) {
            val suBinaries = arrayOf("su", "busybox")
            val foundSuBinariesWhichCanBeExecuted = invokeSafely {
                // Only existence is checked, not permission to execute. Both any calls stop at the
                // first file found, trying su in every directory before busybox.
                suBinaries.any { binary ->
                    rootPaths.any { path -> File(path + binary).exists() }
                }
            }

            if (!foundSuBinariesWhichCanBeExecuted) {
                var suProcess: Process? = null
                val foundSuBinaryWhichCanBeExecutedThroughDevNullHack =
                    try {
                        // A successful start counts as positive. If su cannot be started, exec
                        // throws and the result is false. The process is destroyed right after the
                        // check.
                        suProcess = Runtime.getRuntime().exec("su")
                        true
                    } catch (e: Exception) {
                        false
                    }
                suProcess?.destroy()

                if (!foundSuBinaryWhichCanBeExecutedThroughDevNullHack) {

                    val foundRootManagerApp = try {
                        var found = false
                        for (pkg in rootManagerPackages) {
                            // The inner catch lets one failing package check leave the loop
                            // running on to the next package.
                            val dirExists = try {
                                val dirToCheck = File("/data/data/$pkg")
                                dirToCheck.exists()
                            } catch (e: Exception) {
                                false
                            }
                            if (dirExists) {
                                found = true
                                break
                            }
                        }
                        found
                    } catch (e: Exception) {
                        false
                    }

                    if (!foundRootManagerApp) {
                        // Compares build properties against values of a debuggable or insecure build
                        val foundDangerousProps = invokeSafely {
                            // Reflection on the static SystemProperties.get(String), invoked with
                            // a null receiver. A missing class or method or a failing invoke makes
                            // invokeSafely return false.
                            val systemProperties = Class.forName("android.os.SystemProperties")
                            val getProperty = systemProperties.getMethod("get", String::class.java)
                            buildProps.any { (key, expected) -> getProperty.invoke(null, key) == expected }
                        }
                        if (!foundDangerousProps) {
                            val foundRootHidingApp = try {
                                isAnyHideRootPackageInstalled()
                            } catch (e: Exception) {
                                false
                            }
                            if (!foundRootHidingApp) {
                                val foundRwSystem = try {
                                    val systemDir = File("/system")
                                    // Only whether /system is writable to this process is tested.
                                    systemDir.canWrite()
                                } catch (e: Exception) {
                                    false
                                }

                                if (!foundRwSystem) {
                                    // This is the only way to get false, reached only when all
                                    // eight checks were negative.
                                    return false
                                }
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    // Checks whether a known root-hiding app is installed
    private inline fun isAnyHideRootPackageInstalled(): Boolean {
        // Returns at the first package whose data directory exists; an exception for one package
        // counts as not found.
        for (pkg in hideRootPackages) {
            val dirExists = try {
                val dirToCheck = File("/data/data/$pkg")
                dirToCheck.exists()
            } catch (e: Exception) {
                false
            }
            if (dirExists) {
                return true
            }
        }
        return false
    }

    /**
     * Catches Exception but not Error, so an Error thrown inside the function still propagates.
     */
    @JvmStatic
    fun invokeSafely(function: () -> Boolean): Boolean {
        return try {
            function.invoke()
        } catch (e: Exception) {
            false
        }
    }
}
