package unnamed;

/** The request type whose simple name SimpleNameHolder keeps. */
public class ApiRequest {
}
