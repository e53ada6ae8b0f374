package unnamed

/**
 * The screens analytics events are sent under (ComposeHelpers3.wrapWithStyle makes a screen's tracker from one).
 * The code (screenName) sent is the constant's name; NONE sends nothing.
 */
enum class ScreenType {
    NONE,
    GNB,
    메인홈,
    온보딩,
    로그인,
    약관동의,
    프로필생성,
    비밀번호재설정,
    계정정보수정,
    설정,
    내정보,
    내주변,
    검색,
    검색결과,
    장소추가_검색,
    장소추가_검색결과,
    지도_검색결과,
    지도_상품상세,
    지도_POI상세,
    지도_관광목록,
    지도_맛집목록,
    지도_이벤트목록,
    지도_이벤트상세,
    맛집목록,
    관광목록,
    이벤트목록,
    도시선택,
    일정에담기,
    내여행,
    내여행_메모작성,
    마이_여행목록,
    여행생성,
    여행수정,
    여행_캘린더,
    길찾기목록,
    길찾기상세,
    리뷰작성,
    오프라인바우처;

    val code: String get() = name

    val screenName: String get() = name

    val value: String get() = name

    val logName: String get() = name

    val label: String get() = name
}
