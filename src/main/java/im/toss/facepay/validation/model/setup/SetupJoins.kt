package im.toss.facepay.validation.model.setup

// The validation state under the name the stability scorer (FrameScorer) reads it by.
typealias ValidationConfig = im.toss.facepay.validation.model.state.ValidationState
