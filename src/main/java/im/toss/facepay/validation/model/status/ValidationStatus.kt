package im.toss.facepay.validation.model.status

/** A check's status (the warning it found, NONE for none) under the name RegisterViewModel uses. */
typealias ValidationStatus = im.toss.facepay.validation.model.warning.FaceWarning
