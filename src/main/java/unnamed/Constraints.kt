/*
 * Holds an immutable set of run conditions: a wrapped network request, a network type, four
 * device-state flags, two content-trigger delays and a set of content URIs. It has a default
 * instance with no requirements, a copy constructor, and value-based equals and hashCode that
 * cover the same fields.
 */
package unnamed

import android.net.NetworkRequest

class Constraints(
   val networkRequestHolder: NetworkRequestHolder,
   val requiredNetworkType: NetworkTypeEnum,
   val requiresCharging: Boolean,
   val requiresDeviceIdle: Boolean,
   val requiresBatteryNotLow: Boolean,
   val requiresStorageNotLow: Boolean,
   val contentTriggerUpdateDelayMillis: Long,
   val contentTriggerMaxDelayMillis: Long,
   val contentUriTriggers: Set<Any?>
) {

   /**
    * Defaults: no network needed, all flags false, both delays -1 and an empty URI set.
    */
   constructor() : this(
      NetworkRequestHolder(null),
      NetworkTypeEnum.NOT_REQUIRED,
      false,
      false,
      false,
      false,
      -1L,
      -1L,
      emptySet()
   )

   /**
    * The copy reuses the same holder and set references rather than duplicating them.
    */
   constructor(other: Constraints) : this(
      other.networkRequestHolder,
      other.requiredNetworkType,
      other.requiresCharging,
      other.requiresDeviceIdle,
      other.requiresBatteryNotLow,
      other.requiresStorageNotLow,
      other.contentTriggerUpdateDelayMillis,
      other.contentTriggerMaxDelayMillis,
      other.contentUriTriggers
   )

   fun getNetworkRequest(): NetworkRequest? {
      // The holder's request must be a NetworkRequest or null; any other type throws
      // ClassCastException here.
      return this.networkRequestHolder.request as NetworkRequest?
   }

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other != null && Constraints::class.java == other.javaClass) {
         val that = other as Constraints
         if (this.requiresCharging != that.requiresCharging) {
            return false
         } else if (this.requiresDeviceIdle != that.requiresDeviceIdle) {
            return false
         } else if (this.requiresBatteryNotLow != that.requiresBatteryNotLow) {
            return false
         } else if (this.requiresStorageNotLow != that.requiresStorageNotLow) {
            return false
         } else if (this.contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) {
            return false
         } else if (this.contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) {
            return false
         } else if (this.getNetworkRequest() != that.getNetworkRequest()) {
            return false
         } else if (this.requiredNetworkType != that.requiredNetworkType) {
            return false
         } else {
            return this.contentUriTriggers == that.contentUriTriggers
         }
      } else {
         return false
      }
   }

   override fun hashCode(): Int {
      // The usual 31-multiplier chain, with each boolean counted as 1 or 0.
      val flags = ((((this.requiredNetworkType.hashCode() * 31 + (if (this.requiresCharging) 1 else 0)) * 31
         + (if (this.requiresDeviceIdle) 1 else 0)) * 31 + (if (this.requiresBatteryNotLow) 1 else 0)) * 31
         + (if (this.requiresStorageNotLow) 1 else 0)) * 31
      val updateDelay: Long = this.contentTriggerUpdateDelayMillis
      val maxDelay: Long = this.contentTriggerMaxDelayMillis
      // Each long is folded by xor with its upper 32 bits. For -1L, -1 xor 0x00000000FFFFFFFF
      // gives 0xFFFFFFFF00000000, whose low int is 0. The request hash, or 0 for null, is added
      // last.
      val combined = (this.contentUriTriggers.hashCode()
         + ((flags + (updateDelay xor (updateDelay ushr 32)).toInt()) * 31 + (maxDelay xor (maxDelay ushr 32)).toInt()) * 31) * 31
      val request: NetworkRequest? = this.getNetworkRequest()
      return combined + (request?.hashCode() ?: 0)
   }

   override fun toString(): String {
      // The network request is not part of the string form.
      return "Constraints{requiredNetworkType=${this.requiredNetworkType}, requiresCharging=${this.requiresCharging}, requiresDeviceIdle=${this.requiresDeviceIdle}, requiresBatteryNotLow=${this.requiresBatteryNotLow}, requiresStorageNotLow=${this.requiresStorageNotLow}, contentTriggerUpdateDelayMillis=${this.contentTriggerUpdateDelayMillis}, contentTriggerMaxDelayMillis=${this.contentTriggerMaxDelayMillis}, contentUriTriggers=${this.contentUriTriggers}, }"
   }

   companion object {
      /**
       * Shared default instance with no constraints.
       */
      @JvmField
      val NONE: Constraints = Constraints()
   }
}
