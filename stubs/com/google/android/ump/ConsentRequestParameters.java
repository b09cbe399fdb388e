// Stand-in for the User Messaging Platform's request parameters: carries the under-age tag the consent decision reads.
package com.google.android.ump;

public final class ConsentRequestParameters {
    final boolean tagForUnderAgeOfConsent;

    ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            this.tagForUnderAgeOfConsent = underAge;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this.tagForUnderAgeOfConsent);
        }
    }
}
