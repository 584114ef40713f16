package cameraimpl;

/**
 * Adds camera options derived from the capture mode to what the base unpacker already sets.
 */
public final class CaptureOptionUnpacker extends BaseOptionUnpacker {
    /**
     * One shared instance with a fresh option applier.
     */
    public static final CaptureOptionUnpacker instance = new CaptureOptionUnpacker(new cameraoptions.OptionApplier());

    public final cameraoptions.OptionApplier optionApplier;

    public CaptureOptionUnpacker(cameraoptions.OptionApplier optionApplier) {
        this.optionApplier = optionApplier;
    }

    @Override
    public final void unpack(cameracore.CaptureConfigSource configSource, cameracore.RequestConfig.Builder builder) {
        // Base options are added first, and the camera options built below follow them.
        super.unpack(configSource, builder);
        cameraconfig.CameraOptions.Builder optionsBuilder = new cameraconfig.CameraOptions.Builder();
        cameracore.OptionKey modeOption = cameracore.CaptureConfigSource.modeOption;
        // When no mode option is set, an empty options set is still added.
        if (((cameracore.OptionsBundle) configSource.getConfig()).containsOption(modeOption)) {
            cameraoptions.OptionApplier applier = this.optionApplier;
            int intValue = ((Integer) ((cameracore.OptionsBundle) configSource.getConfig()).retrieveOption(modeOption)).intValue();
            applier.getClass();
            cameraoptions.OptionApplier.apply(intValue, optionsBuilder);
        }
        builder.addOptions(new cameraconfig.CameraOptions(cameracore.OptionsBundle.from(optionsBuilder.options)));
    }
}
