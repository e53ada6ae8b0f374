package im.toss.facepay.validation

// The validation engine's settings holder under the name the SDK entry calls it by.
typealias ValidationConfigurator = ValidationSdk
