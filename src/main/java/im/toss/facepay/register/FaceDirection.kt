package im.toss.facepay.register

/** The face direction a direction tracker reports (register/b/TossFaceRegisterSdk's: Right). */
enum class FaceDirection { Right }
