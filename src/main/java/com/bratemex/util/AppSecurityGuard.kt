/*
 * Keeps a snapshot of runtime risk signals (signing certificate match, hook frameworks, Frida, an
 * attached debugger or tracer, a debuggable build) and uses SHA-256 signatures to protect strings
 * stored through SpUtils. init must run first: without a context, refresh returns the default
 * snapshot and signatures leave out the package and installed certificate. Each protected value
 * has a companion entry under its key plus the suffix. readProtectedString verifies that entry,
 * and saveProtectedString writes it. Both consult the snapshot only when debugEnabled is set.
 */
package com.bratemex.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Debug
import android.os.SystemClock
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.security.MessageDigest
import java.util.Locale

object AppSecurityGuard {
    private const val SIGNATURE_SUFFIX = "__sig"
    /**
     * Minimum gap between evaluations when debugEnabled is set, measured on the elapsedRealtime
     * clock.
     */
    private const val REFRESH_INTERVAL_MS = 15_000L

    @Volatile
    private var appContext: Context? = null

    @Volatile
    private var debugEnabled = false

    @Volatile
    private var expectedSigningSha256: String = ""

    /**
     * elapsedRealtime of the last throttled evaluation; it stays zero until the first refresh made
     * with debugEnabled set.
     */
    @Volatile
    private var lastRefreshTime = 0L

    @Volatile
    private var securityState = SecuritySnapshot()

    fun init(context: Context, expectedSigningSha256: String, debugEnabled: Boolean) {
        appContext = context.applicationContext
        this.debugEnabled = debugEnabled
        // Colons are removed and letters upper-cased, so a fingerprint given as aa:BB:... matches
        // the unseparated uppercase form produced by sha256Hex.
        this.expectedSigningSha256 = normalizeHex(expectedSigningSha256)
        refresh(force = true)
    }

    fun refresh(force: Boolean = false): SecuritySnapshot {
        val context = appContext ?: return securityState
        // With debugEnabled false the snapshot is recomputed on every call, with no throttling or
        // locking.
        if (!debugEnabled) {
            securityState = evaluateState(context)
            return securityState
        }

        val now = SystemClock.elapsedRealtime()
        // Unlocked fast path; the interval is checked again inside the lock, so concurrent callers
        // that pass here still evaluate at most once per interval.
        if (!force && now - lastRefreshTime < REFRESH_INTERVAL_MS) {
            return securityState
        }

        synchronized(this) {
            val checkedAt = SystemClock.elapsedRealtime()
            if (force || checkedAt - lastRefreshTime >= REFRESH_INTERVAL_MS) {
                securityState = evaluateState(context)
                lastRefreshTime = checkedAt
            }
            return securityState
        }
    }

    fun canTrustVipState(): Boolean {
        return if (debugEnabled) {
            // The VIP state depends on the snapshot only when debugEnabled is set; otherwise it is
            // always trusted.
            !refresh().hasRisk()
        } else {
            true
        }
    }

    fun readProtectedString(
        key: String,
        defaultValue: String?,
        migrateIfMissing: Boolean = true
    ): ProtectedStringResult {
        // A null stored value falls back to defaultValue and an empty one is returned as is;
        // neither is checked against a signature.
        val rawValue = SpUtils.getString(key, defaultValue) ?: return ProtectedStringResult(
            defaultValue,
            true,
            false
        )
        if (rawValue.isEmpty()) {
            return ProtectedStringResult(
                rawValue,
                true,
                false
            )
        }
        val signatureKey = "$key$SIGNATURE_SUFFIX"
        val savedSignature = SpUtils.getString(signatureKey, "").orEmpty()

        // An unsigned non-empty value is signed in place when allowed and returned with the second
        // flag false.
        if (savedSignature.isEmpty()) {
            if (migrateIfMissing && (!debugEnabled || refresh().signatureValid)) {
                SpUtils.put(signatureKey, computeSignature(key, rawValue))
            }
            return ProtectedStringResult(
                rawValue,
                false,
                false
            )
        }

        // Any change to the value, package name, expected digest or installed certificate digest
        // makes this comparison fail.
        val trusted = savedSignature == computeSignature(key, rawValue)
        if (!trusted) {
            // A mismatch wipes both entries, so the next read sees an empty value rather than
            // repeating the tamper report.
            clearProtectedString(key)
            LogUtils.w("AppSecurityGuard", "protected cache tampered: $key")
            return ProtectedStringResult(
                defaultValue,
                true,
                true
            )
        }

        return ProtectedStringResult(
            rawValue,
            true,
            false
        )
    }

    fun saveProtectedString(key: String, value: String?) {
        // A null value leaves both stored entries untouched.
        val safeValue = value ?: return
        SpUtils.put(key, safeValue)
        val signatureKey = "$key$SIGNATURE_SUFFIX"
        if (safeValue.isEmpty()) {
            SpUtils.put(signatureKey, "")
            return
        }
        // When checks are on and the certificate does not match, the value is stored with an empty
        // signature, so the next read takes the unsigned path.
        if (debugEnabled && !refresh().signatureValid) {
            SpUtils.put(signatureKey, "")
            return
        }
        SpUtils.put(signatureKey, computeSignature(key, safeValue))
    }

    fun clearProtectedString(key: String) {
        SpUtils.put(key, "")
        SpUtils.put("$key$SIGNATURE_SUFFIX", "")
    }

    private fun evaluateState(context: Context): SecuritySnapshot {
        // Without debugEnabled the certificate is not compared and counts as valid.
        val signatureValid = !debugEnabled || isSigningMatching(context)
        val xposedDetected = hasHookClasses() || hasXposedTraces()
        val fridaDetected = hasFridaTraces()
        val debuggerAttached = Debug.isDebuggerConnected() ||
                Debug.waitingForDebugger() ||
                hasTracerPid()
        // FLAG_DEBUGGABLE comes from the installed manifest, independent of whether a debugger is
        // attached.
        val debuggableApp = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val snapshot = SecuritySnapshot(
            signatureValid,
            xposedDetected,
            fridaDetected,
            debuggerAttached,
            debuggableApp
        )
        if (debugEnabled && snapshot.hasRisk()) {
            LogUtils.w("AppSecurityGuard", "risk detected: $snapshot")
        }
        return snapshot
    }

    private fun isSigningMatching(context: Context): Boolean {
        // An empty expected digest never matches, so a blank fingerprint passed to init marks the
        // signature invalid whenever checks are on.
        if (expectedSigningSha256.isEmpty()) {
            return false
        }

        val actualSignature = getInstalledSigningSha256(context)
        return actualSignature.isNotEmpty() && actualSignature == expectedSigningSha256
    }

    @Suppress("DEPRECATION")
    private fun getInstalledSigningSha256(context: Context): String {
        return runCatching {
            val packageManager = context.packageManager
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                ).signingInfo?.apkContentsSigners ?: emptyArray()
            } else {
                packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures ?: emptyArray()
            }
            // Only the first signer is hashed; any failure or missing signer yields an empty
            // string, which isSigningMatching treats as no match.
            signatures.firstOrNull()?.toByteArray()?.sha256Hex().orEmpty()
        }.getOrElse {
            ""
        }
    }

    private fun hasHookClasses(): Boolean {
        return listOf(
            "de.robv.android.xposed.XposedBridge",
            "de.robv.android.xposed.XC_MethodHook",
            "org.lsposed.hiddenapibypass.HiddenApiBypass",
            "com.saurik.substrate.MS$2"
        ).any { className ->
            runCatching {
                // Loading succeeds only if the class is visible to this class loader; a
                // ClassNotFoundException becomes false.
                Class.forName(className)
                true
            }.getOrDefault(false)
        }
    }

    private fun hasXposedTraces(): Boolean {
        return mapsContainAny(
            "xposed",
            "lsposed",
            "substrate",
            "edxp"
        )
    }

    private fun hasFridaTraces(): Boolean {
        return mapsContainAny(
            "frida",
            "gum-js-loop",
            "frida-agent",
            "frida-gadget"
        )
    }

    private fun hasTracerPid(): Boolean {
        return runCatching {
            // TracerPid in the process status file is non-zero while another process traces this
            // one.
            File("/proc/self/status").useLines { lines ->
                lines.firstOrNull { it.startsWith("TracerPid:") }
                    ?.substringAfter(':')
                    ?.trim()
                    ?.toIntOrNull()
                    ?.let { it > 0 } == true
            }
        }.getOrDefault(false)
    }

    /**
     * Scans every line of this process's memory map case-insensitively; a missing or unreadable
     * file counts as no match.
     */
    private fun mapsContainAny(vararg keywords: String): Boolean {
        return runCatching {
            val mapsFile = File("/proc/self/maps")
            if (!mapsFile.exists()) {
                return false
            }

            mapsFile.useLines { lines ->
                lines.any { line ->
                    keywords.any { keyword -> line.contains(keyword, ignoreCase = true) }
                }
            }
        }.getOrDefault(false)
    }

    private fun computeSignature(key: String, value: String): String {
        // The fields are joined with '|' in a fixed order; changing the order, the separator or
        // the trailing constant invalidates every stored signature.
        val signatureSource = buildString {
            append(key)
            append('|')
            append(value)
            append('|')
            append(appContext?.packageName.orEmpty())
            append('|')
            append(expectedSigningSha256)
            append('|')
            append(appContext?.let(::getInstalledSigningSha256).orEmpty())
            append('|')
            append("bratemex_security")
        }
        return signatureSource.toByteArray().sha256Hex()
    }

    private fun normalizeHex(value: String): String {
        return value.replace(":", "").uppercase(Locale.US)
    }

    private fun ByteArray.sha256Hex(): String {
        // Each byte becomes two uppercase hex digits, giving a 64-character string comparable with
        // the normalized expected digest.
        return MessageDigest.getInstance("SHA-256")
            .digest(this)
            .joinToString(separator = "") { byte ->
                "%02X".format(Locale.US, byte.toInt() and 0xFF)
            }
    }
}
