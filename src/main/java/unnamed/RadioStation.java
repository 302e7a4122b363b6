package unnamed;

/**
 * One station of the list, as the loader parses it and as the preferences store it in JSON.
 */
public class RadioStation {
    public String name;
    public String link;
    public String bitrate;
    public String image;
    public String location;
    public String category;
}
