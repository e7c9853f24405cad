/*
 * Holds one details row, set once in the constructor with no setters. id and languageId are stored
 * but have no getter, so callers only see the icon, name, URL, summary and planet id.
 */
package valnelor.me.planets.data;

/**
 * One row of planets_details. iconId is the index into Const.PLANET_ICONS.
 */
public class Planet {
    private int id;
    private int iconId;
    private String name;
    private String contentUrl;
    private String summary;
    private int languageId;
    private int planetId;

    public Planet(int id, int iconId, String name, String contentUrl, String summary,
            int languageId, int planetId) {
        this.id = id;
        this.iconId = iconId;
        this.name = name;
        this.contentUrl = contentUrl;
        this.summary = summary;
        this.languageId = languageId;
        this.planetId = planetId;
    }

    public int getIconId() {
        return iconId;
    }

    public String getName() {
        return name;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getSummary() {
        return summary;
    }

    public int getPlanetId() {
        return planetId;
    }
}
