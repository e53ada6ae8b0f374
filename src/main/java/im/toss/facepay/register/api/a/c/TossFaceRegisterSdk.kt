package im.toss.facepay.register.api.a.c

import serialization.FieldName

/**
 * Both fields are nullable, and string templates print an absent value as null.
 */
data class TossFaceRegisterSdk private constructor(
    @FieldName("entryPoint") private val entryPoint: String?,
    @FieldName("regTs") private val regTs: String?
) {
    // Printed as RegisterMetadata rather than the class name.
    override fun toString(): String {
        return "RegisterMetadata(entryPoint=$entryPoint, regTs=$regTs)"
    }
}
