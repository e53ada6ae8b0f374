package unnamed

// Companion objects of the account screens written in Java (each screen's static Companion field).
// Their callers only hold them; they carry no members.

class AuthGuardCompanion

class FindPasswordCompanion

class ParentEmailCompanion

class VerificationCompanion

class SentEmailCompanion

class SignUpWithEmailCompanion
