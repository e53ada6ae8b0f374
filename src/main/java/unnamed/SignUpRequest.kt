package unnamed

//회원가입 파라미터

data class SignUpRequest(
    val name: String,
    val photo: String?,
    val gender: String?,
    val email: String?,
    val country: String? = null,
    val lang: String,
    val password: String?,
    //이메일 인증 토큰
    val emailVerificationToken: String?,
    //위치 기반 서비스 약관
    val locationAgreement:Boolean,
    //마케팅 수신 동의
    val marketingAgreement:Boolean,
)
