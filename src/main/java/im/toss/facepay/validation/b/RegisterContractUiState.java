package im.toss.facepay.validation.b;

/**
 * Empty final class with no fields or methods; it is used only as a type.
 */
public final class RegisterContractUiState {}
