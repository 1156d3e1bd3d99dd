package main.names.core.model;

/**
 * One name of the dictionary, as a row of table MOHTUMBLOAH and as stored in the search history.
 */
public class Word {
    public int id;
    /**
     * Not a column of MOHTUMBLOAH; it is not filled from the table.
     */
    public boolean favorite;
    // 1 = male, 2 = female
    public int gender;
    // comma-separated origin ids
    public String categories;
    public String latinName;
    public String cyrillicName;
    public String latinMeaning1;
    public String latinMeaning2;
    public String latinMeaning3;
    public String cyrillicMeaning1;
    public String cyrillicMeaning2;
    public String cyrillicMeaning3;
    public String latinOtherForms;
    public String cyrillicOtherForms;

    /**
     * Words are equal by id, so a word read back from the stored history matches the loaded one.
     */
    @Override
    public boolean equals(Object other) {
        // Only the id counts; favorite and all texts are ignored. hashCode returns the id to
        // match.
        return other instanceof Word && ((Word) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
