package im.toss.facepay.validation.image.register

// Join: the SDK's quality checker under the name its coroutine frames give it (the stand-in QualityChecker).

typealias RegisterContractUiState = im.toss.facepay.validation.QualityChecker
