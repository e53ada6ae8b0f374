package im.toss.facepay.validation;

/**
 * Empty interface with no members; implementing it adds only the type.
 */
public interface RegisterContractUiState {}
