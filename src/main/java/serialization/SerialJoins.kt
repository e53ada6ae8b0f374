package serialization

// Join of the phantom package serialization: kotlinx.serialization.SerialName.

typealias FieldName = kotlinx.serialization.SerialName
