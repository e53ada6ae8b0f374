/*
 * Keeps per-event rules read from app settings. loadRules parses the JSON stored there into
 * restrictiveRules and processEventNames, and getMatchedRuleType looks up a rule type by event
 * name and parameter key. Both methods return at once when CrashShield lists this object, and they
 * pass any other throwable to it.
 */
package unnamed

import android.util.Log
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Holds the restrictive-parameter rules read from the fetched app settings.
 */
object RestrictiveRuleRegistry {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    val restrictiveRules: ArrayList<RuleEntry?> = ArrayList()
    @JvmField
    val processEventNames: CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

    fun getMatchedRuleType(eventName: String?, paramKey: String?): String? {
        if (CrashShield.crashingObjects.contains(this)) {
            return null
        }
        try {
            try {
                // Walks a copy of the list, so rules loaded during the walk don't change it. The
                // first rule with the same event name that has paramKey as a key gives the answer,
                // and an unmatched key yields null.
                for (rule in ArrayList(restrictiveRules)) {
                    if (rule == null || eventName != rule.eventName) {
                        continue
                    }
                    for (name in rule.restrictiveParams.keys) {
                        if (paramKey == name) {
                            return rule.restrictiveParams[name] as String?
                        }
                    }
                }
            } catch (e: Exception) {
                // Exceptions are logged and fall through to return null.
                Log.w("nw6", "getMatchedRuleType failed", e)
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
            return null
        }
        return null
    }

    fun loadRules() {
        if (CrashShield.crashingObjects.contains(this)) {
            return
        }
        try {
            val settings = AppSettingsRepository.queryAppSettings(SdkContext.getApplicationId(), false)
            if (settings != null) {
                val rulesString = settings.restrictiveDataSetting
                if (!rulesString.isNullOrEmpty()) {
                    val rules = JSONObject(rulesString)
                    // Both collections are cleared only after the JSON parses, so an exception
                    // later in the loop keeps the entries added so far.
                    restrictiveRules.clear()
                    processEventNames.clear()
                    for (key in rules.keys()) {
                        val newRule = rules.getJSONObject(key)
                        newRule?.let {
                            val restrictiveParam = it.optJSONObject("restrictive_param")
                            val restrictiveParamsMap = hashMapOf<String, String>()
                            val rule = RuleEntry().apply {
                                eventName = key
                                restrictiveParams = restrictiveParamsMap
                            }
                            // A rule is kept only when its entry has a restrictive_param object,
                            // and that object's values become the rule's parameter map.
                            restrictiveParam?.let {
                                rule.restrictiveParams = LogFactory.toStringMap(restrictiveParam)
                                restrictiveRules.add(rule)
                            }
                            // The event name is recorded for any entry with a process_event_name
                            // key, whether or not a rule was kept for it.
                            if (it.has("process_event_name")) {
                                processEventNames.add(key)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed settings leave the rules as they are.
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
        }
    }
}
