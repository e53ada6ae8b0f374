package im.toss.facepay.image.landmark

// The five face landmarks under the name the register request's DTO reads them by.
typealias FaceLandmarks = KeyPoints
