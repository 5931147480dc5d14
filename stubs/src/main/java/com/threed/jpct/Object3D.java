// Stand-in for the jPCT-AE engine (not served by any registry): a scene object that keeps only the
// state the game reads back (translation, visibility, transparency); rotation, lighting and
// texturing calls draw nothing.
package com.threed.jpct;

public class Object3D {
    private SimpleVector translation = new SimpleVector();
    private boolean visible = true;
    private int transparency = -1;

    /**
     * Returns only the first object, where jPCT-AE merges all their meshes into one.
     */
    public static Object3D mergeAll(Object3D[] objects) {
        return objects[0];
    }

    public Object3D cloneObject() {
        Object3D copy = new Object3D();
        copy.translate(translation);
        copy.visible = visible;
        copy.transparency = transparency;
        return copy;
    }

    public void translate(float x, float y, float z) {
        translation.x += x;
        translation.y += y;
        translation.z += z;
    }

    public void translate(SimpleVector v) {
        translate(v.x, v.y, v.z);
    }

    public void clearTranslation() {
        translation = new SimpleVector();
    }

    public SimpleVector getTranslation() {
        return new SimpleVector(translation.x, translation.y, translation.z);
    }

    /**
     * Just the translation here; jPCT-AE gives the mesh's center after the object's
     * transformations.
     */
    public SimpleVector getTransformedCenter() {
        return getTranslation();
    }

    public void setVisibility(boolean visible) {
        this.visible = visible;
    }

    public boolean getVisibility() {
        return visible;
    }

    public void setTransparency(int transparency) {
        this.transparency = transparency;
    }

    public int getTransparency() {
        return transparency;
    }

    /**
     * Rotations are dropped, unlike jPCT-AE, which rotates the object.
     */
    public void rotateX(float angle) {
    }

    public void rotateY(float angle) {
    }

    public void rotateZ(float angle) {
    }

    public void clearRotation() {
    }

    public void setSortOffset(float offset) {
    }

    public void setTexture(String name) {
    }

    public void setAdditionalColor(RGBColor color) {
    }

    public void clearAdditionalColor() {
    }

    public void setSpecularLighting(boolean on) {
    }

    public void calcNormals() {
    }

    public void calcTextureWrapSpherical() {
    }

    public void invert() {
    }

    public void build() {
    }

    public void strip() {
    }

    public void addChild(Object3D child) {
    }
}
