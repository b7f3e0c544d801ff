package de.tellero.sai;

/**
 * Checked exception that carries a ResultCode alongside the message, so callers can branch on the
 * code instead of parsing text.
 */
public class ResultException extends Exception {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 14262375463254L;

    /**
     * The corresponding result code.
     */
    private ResultCode code;

    /**
     * The result code.
     */
    public enum ResultCode {
        /**
         * Each constant needs a case in getResultCodeAsString. Without one it falls through to
         * default and is reported as "error".
         */
        NOT_NAVIGABLE, ERROR, FAILED, FILESIZETOBIG, CALCULATION_ONGOING, GUIDANCE_STARTED, IMPORTED, SYSTEMNOTREADY, CONFIRMATION_REQUESTED, NODATA, SUCCESSFUL, REFUSED, LOCATORNOTFOUND, INTERNAL_ERROR, UNDEFINED_RESULTCODE
    }

    /**
     * @param message the detail message. The detail message is saved for later retrieval by the
     *            {@link Throwable#getMessage()} method.
     * @param resultCode The corresponding result code.
     */
    public ResultException(String message, ResultCode resultCode) {
        super(message);
        // Null is accepted here, but getResultCodeAsString then throws NullPointerException
        // because switch on a null enum does.
        this.code = resultCode;
    }

    /**
     * Getter for the result code.
     * 
     * @return The corresponding result code.
     */
    public ResultCode getResultCode() {
        return code;
    }

    /**
     * Getter for the result code as DRAVOZO enumeration default value as string.
     * 
     * @return The corresponding DRAVOZO enumeration as string.
     */
    public String getResultCodeAsString() {
        String s;
        // The mapping is not reversible: ERROR, UNDEFINED_RESULTCODE and any unlisted constant all
        // yield "error".
        switch (code) {
        case NOT_NAVIGABLE:
            s = "not_navigable";
            break;
        case ERROR:
            s = "error";
            break;
        case FAILED:
            s = "failed";
            break;
        case FILESIZETOBIG:
            s = "filesizetobig";
            break;
        case CALCULATION_ONGOING:
            s = "calculation_ongoing";
            break;
        case GUIDANCE_STARTED:
            s = "guidance_started";
            break;
        case IMPORTED:
            s = "imported";
            break;
        case SYSTEMNOTREADY:
            s = "systemnotready";
            break;
        case CONFIRMATION_REQUESTED:
            s = "confirmation_requested";
            break;
        case NODATA:
            s = "nodata";
            break;
        case SUCCESSFUL:
            s = "successful";
            break;
        case REFUSED:
            s = "refused";
            break;
        case LOCATORNOTFOUND:
            s = "locatornotfound";
            break;
        case INTERNAL_ERROR:
            s = "internal_error";
            break;
        // Shares the default branch, so it reads the same as ERROR to anyone consuming only the
        // string.
        case UNDEFINED_RESULTCODE:
        default:
            s = "error";
            break;
        }
        return s;
    };
}
