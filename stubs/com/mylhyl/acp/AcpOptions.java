// Stand-in for the Acp permission library: the permissions to ask for (the dialog texts are taken but not shown).
package com.mylhyl.acp;

public class AcpOptions {
    private final String[] permissions;

    private AcpOptions(String[] permissions) {
        this.permissions = permissions;
    }

    String[] getPermissions() {
        return permissions;
    }

    public static class Builder {
        private String[] permissions = new String[0];

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setDeniedMessage(String deniedMessage) {
            return this;
        }

        public Builder setDeniedCloseBtn(String deniedCloseBtn) {
            return this;
        }

        /**
         * In Acp this button opens the app's settings screen; here no dialog or button appears.
         */
        public Builder setDeniedSettingBtn(String deniedSettingBtn) {
            return this;
        }

        public Builder setRationalMessage(String rationalMessage) {
            return this;
        }

        public Builder setRationalBtn(String rationalBtn) {
            return this;
        }

        public AcpOptions build() {
            return new AcpOptions(permissions);
        }
    }
}
