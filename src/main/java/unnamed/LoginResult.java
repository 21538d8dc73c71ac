package unnamed;

/**
 * Value pairing a required token with an optional masked phone string; both take part in equality
 * and hashing.
 */
public final class LoginResult {
	public final String token;
	public final String phoneMasked;

	public LoginResult(String token, String phoneMasked) {
		// Calling getClass on a null token throws NullPointerException, so token is never null
		// after construction, while phoneMasked may be.
		token.getClass();
		this.token = token;
		this.phoneMasked = phoneMasked;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof LoginResult)) {
			return false;
		}
		LoginResult other = (LoginResult) o;
		if (!ModularMath.equal(this.token, other.token)) {
			return false;
		}
		if (!ModularMath.equal(this.phoneMasked, other.phoneMasked)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A null phoneMasked adds 0, so a token hash of 2 with no phone gives 62.
		int result = this.token.hashCode() * 31;
		String str = this.phoneMasked;
		return result + (str == null ? 0 : str.hashCode());
	}

	@Override
	public String toString() {
		return MathUtils.concat("LoginResult(token=", this.token, ", phoneMasked=", this.phoneMasked, ")");
	}
}
